/*
 * Handles pull-to-refresh on the Whmi screen. With a network, it asks the fragment's view model to
 * load Whmi data using the stored preferences and the application context. Without one, it stops
 * the spinner and shows a no-internet toast. The fragment's viewModel and appPref must be set
 * before the first refresh.
 */
package app.search.results;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.androidapp.R;

import app.resources.ViewIds;
import provider.rx.callbacks.ContactViewModel;
import app.util.AppUtils;

public final class SearchRefreshHandler
        implements SwipeRefreshLayout.OnRefreshListener {
    public final WhmiFragment fragment;

    @Override
    public final void onRefresh() {
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // On the online branch, this handler leaves the spinner running and does not stop it.
        if (AppUtils.isNetworkAvailable(activity)) {
            WhmiFragment fragment = this.fragment;
            ContactViewModel viewModel = fragment.viewModel;
            // Both fields are checked before the load starts, so an uninitialized one throws
            // UninitializedPropertyAccessException and no load begins.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            AppPref appPref = fragment.appPref;
            if (appPref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPref");
                throw null;
            }
            Activity hostActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
            // loadWhmi receives the application context, which lives as long as the app rather
            // than the activity.
            Context applicationContext = hostActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
            viewModel.loadWhmi(appPref, applicationContext);
        } else {
            // The spinner is stopped before the toast; a missing view skips only this step.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
            if (layout != null) {
                layout.setRefreshing(false);
            }

            // Unlike the profile screen's handler, this uses requireActivity for the toast, so a
            // detached fragment throws IllegalStateException here.
            FragmentActivity hostActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
            String message = this.fragment.getString(R.string.no_internet_found);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet_found)");
            AppUtils.showToast(hostActivity, message, 0, true, 2);
        }

    }

    public SearchRefreshHandler(WhmiFragment fragment) {
        this.fragment = fragment;
    }
}
