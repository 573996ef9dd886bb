/*
 * Footer row that reflects a NetworkState inside a RecyclerView list. The factory inflates the row
 * layout and passes in a retry callback. The constructor looks up the progress bar, retry button
 * and error text once and wires the button to the callback. bind then sets visibility from the
 * state each time the row is shown.
 */
package app.network.state.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.state.NetworkState;
import app.network.state.Status;

import com.tortevex.proximity.androidapp.R;

public final class NetworkStateViewHolder extends RecyclerView.ViewHolder {

	public static final NetworkStateViewHolderFactory factory = new NetworkStateViewHolderFactory();

	public final ProgressBar progressBar;
	public final Button retryButton;
	public final TextView errorMessage;
	public final Function0<Unit> retryCallback;
	public final View itemView;

/**
 * A null state counts as not running. The progress bar shows only for RUNNING; SUCCESS, FAILED and
 * null all give GONE.
 */
public final void bind(NetworkState networkState) {
	ProgressBar progressBar = this.progressBar;
	Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
	progressBar.setVisibility((networkState != null ?
			networkState.status == Status.RUNNING : false) ? View.VISIBLE : View.GONE);

	TextView errorMessage = this.errorMessage;
	Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMsg");
	// The error text is hidden whatever the state, and bind leaves the retry button's visibility
	// unchanged.
	errorMessage.setVisibility(View.GONE);
}

public NetworkStateViewHolder(View view, Function0<Unit> retryCallback) {
	super(view);
	this.itemView = view;
	this.retryCallback = retryCallback;
	// The views are looked up once here and kept in final fields, so bind does no tree search.
	// They stay null if the layout lacks these ids.
	this.progressBar = (ProgressBar) this.itemView.findViewById(R.id.loadingProgressBar);
	this.retryButton = (Button) this.itemView.findViewById(R.id.retryLoadingButton);
	this.errorMessage = (TextView) this.itemView.findViewById(R.id.errorMessageTextView);

	// The listener reads retryCallback through the outer holder, so each click runs the callback
	// given at construction.
	this.retryButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public final void onClick(View view) {
			NetworkStateViewHolder.this.retryCallback.invoke();
		}
	});
}

public static final class NetworkStateViewHolderFactory {

	public final NetworkStateViewHolder create(ViewGroup parent,  Function0<Unit> retryCallback) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
		// attachToRoot is false, so the view is returned unattached and RecyclerView adds it when
		// laying out rows.
		View view = LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_network_state, parent, false);
		return new NetworkStateViewHolder(view, retryCallback);
	}
}
}
