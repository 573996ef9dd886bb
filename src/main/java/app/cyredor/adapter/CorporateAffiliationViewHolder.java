/*
 * Row view holder for one corporate affiliation. It caches child views by id in a map so that
 * repeated lookups on a recycled row skip the view tree search. It also decides whether a text
 * field gets an info icon and a dialog holding the full value.
 */
package app.cyredor.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DialogUtils;
import app.ui.bgreport.CommentViewHolder;

import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;

public final class CorporateAffiliationViewHolder extends CommentViewHolder {

	public static final Companion companion = new Companion();

	public final View containerView;
	public HashMap viewCache;

	@Override
	public View findViewById(int index) {
		// The cache is created on first lookup rather than in the constructor.
		if (this.viewCache == null)
			this.viewCache = new HashMap();
		Object view = this.viewCache.get(index);

		// A missing entry and an entry stored as null look the same here, so an id not found in
		// the layout is searched again on every call.
		if (view == null) {
			View containerView2 = containerView;
			if (containerView2 == null)
				return null;

			view = containerView2.findViewById(index);
			this.viewCache.put(index, view);
		}
		return  (View) view;
	}

	// Long values get an info icon and the full text on demand
	public final void bindTruncatedText(String header, String detail, AppCompatTextView value) {
		// The threshold counts characters. A 40-character value gets the gray info icon and the
		// dialog, while a 32-character value has its drawables cleared.
		if (detail.length() >= 33) {
			value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_gray, 0);
			Context context = containerView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
			DialogUtils.attachInfoDialog(context, value, header, detail);
		} else
			value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	public CorporateAffiliationViewHolder(View view) {
		super(view);
		this.containerView = view;
	}

	@Override
	public View getContainerView() {
		return containerView;
	}

	public static final class Companion {
	}

}
