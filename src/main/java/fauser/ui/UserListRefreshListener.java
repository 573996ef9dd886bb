/*
 * Swipe-to-refresh listener that calls setEmptyData with an empty string on the user list and then
 * invalidates the view model's data.
 */
package fauser.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;

import com.tortevex.proximity.android.utils.view.CustomRecyclerView;

public final class UserListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FaUserFragment fragment;

    public UserListRefreshListener(FaUserFragment faUserFragment) {
        this.fragment = faUserFragment;
    }

    @Override
    public final void onRefresh() {
        CustomRecyclerView list = (CustomRecyclerView) this.fragment.getCachedView(ViewIds.rvFAUser);
        if (list != null) {
            list.setEmptyData("");
        }
        // Invalidation makes the paging factory build a new data source and reload the list.
        this.fragment.getViewModel().invalidate();
    }
}
