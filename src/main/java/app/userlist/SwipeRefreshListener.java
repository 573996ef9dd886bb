/*
 * Handles a pull-to-refresh by clearing the recycler view's empty-state text and invalidating the
 * view model's data source, so paging starts a fresh load.
 */
package app.userlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;

import com.tortevex.proximity.android.utils.view.CustomRecyclerView;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WsfuFragment fragment;

    public SwipeRefreshListener(WsfuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        CustomRecyclerView rv = (CustomRecyclerView) fragment.getCachedView(ViewIds.rvWsfuUser);
        // The view lookup can return null; invalidation still runs in that case.
        if (rv != null) {
            rv.setEmptyData("");
        }
        fragment.getViewModel().invalidateSource();
    }
}
