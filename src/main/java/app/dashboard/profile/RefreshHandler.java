/*
 * Handles pull-to-refresh on the profile screen. With a network, it tells the fragment to start
 * refreshing and load again. Without one, it shows a no-internet toast and stops the spinner
 * itself. All state lives in the fragment it holds.
 */
package app.dashboard.profile;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.androidapp.R;

public final class RefreshHandler
        implements SwipeRefreshLayout.OnRefreshListener {
    public final UserProfileFragment fragment;

    @Override
    public final void onRefresh() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // gesture that arrives after detach fails here.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        if (AppUtils.isNetworkAvailable(activity)) {
            this.fragment.startRefresh();
            UserProfileFragment.retryLoad(this.fragment);
        } else {
            // getActivity, unlike requireActivity above, may return null; then only the toast is
            // skipped.
            FragmentActivity hostActivity = this.fragment.getActivity();
            if (hostActivity != null) {
                String message = this.fragment.getString(R.string.no_internet_found);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet_found)");
                AppUtils.showToast(hostActivity, message, 0, true, 2);
            }

            // Nothing else on this offline path resets the spinner, so it is turned off here; a
            // missing view skips just this step.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
            if (layout != null) {
                layout.setRefreshing(false);
            }
        }

    }

    public RefreshHandler(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
