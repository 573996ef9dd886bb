/*
 * Swipe-to-refresh handler for PermitsActivity. With a network it reloads through
 * PermitsActivity.reload; without one it stops the refresh spinner and shows a no-internet toast
 * instead.
 */
package app.ui.permits;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;
import app.util.AppUtils;

import com.tortevex.proximity.android.ui.permits.PermitsActivity;
import com.tortevex.proximity.androidapp.R;

public final class PermitsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PermitsActivity activity;

    public PermitsRefreshListener(PermitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        if (AppUtils.isNetworkAvailable(this.activity)) {
            PermitsActivity.reload(this.activity);
        } else {
            // No reload runs on this path to end the refresh, so the spinner has to be turned off
            // here; the null check covers a layout without the refresh view.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.srlRefresh);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            Activity activity = this.activity;
            String message = activity.getString(R.string.no_internet_found);
            // Kotlin's interop check throws here if getString returns null, so the toast never
            // receives a null message.
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet_found)");
            AppUtils.showToastDefault(activity, message, 0, true, 2);
        }
    }
}
