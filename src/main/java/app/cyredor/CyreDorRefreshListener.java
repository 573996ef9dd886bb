/*
 * Handles a swipe-to-refresh gesture on a CyreDorActivity. When a network is available it asks the
 * activity to reload its affiliations. Otherwise it stops the spinner itself and shows a
 * no-internet toast, because no reload will run to end the refresh.
 */
package app.cyredor;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;
import com.tortevex.proximity.androidapp.R;

public final class CyreDorRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final CyreDorActivity activity;

@Override
final public void onRefresh() {
CyreDorActivity activity = this.activity;

// The network check comes first, so a reload is never started while offline.
if (AppUtils.isNetworkAvailable(activity)) {
	CyreDorActivity.reloadAffiliations(this.activity);
} else {
	// No connection: stop the refresh indicator and tell the user
	SwipeRefreshLayout srlRefresh =  ((SwipeRefreshLayout)activity.findCachedViewById(ViewIds.srlRefresh));
	// The cached view lookup may return null if the layout has no such view, so the spinner is
	// only reset when the view exists.
	if (srlRefresh != null)
		srlRefresh.setRefreshing(false);

	Activity activity2 = this.activity;
	String noInternet =  (activity2.getString(R.string.no_internet_found));
	// getString must not return null here, or the Kotlin intrinsic check throws before the toast
	// is shown.
	Intrinsics.checkNotNullExpressionValue(noInternet, "getString(R.string.no_internet_found)");
	AppUtils.showToastDefault(activity2,
				noInternet,
				0, true, 2);
}
}

	public CyreDorRefreshListener(CyreDorActivity activity) {
		this.activity = activity;
	}

}
