/*
 * Handles a pull-to-refresh on the contact list.
 */
package app.contacts.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortevex.proximity.android.utils.view.CustomRecyclerView;

import app.resources.ViewIds;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ContactListFragment fragment;

    public SwipeRefreshListener(ContactListFragment contactListFragment) {
        this.fragment = contactListFragment;
    }

    @Override
    public final void onRefresh() {
        // The empty-view text is cleared first, so a stale message does not show while the new
        // load runs.
        CustomRecyclerView customRecyclerView = (CustomRecyclerView) this.fragment.getCachedView(ViewIds.rvContact);
        if (customRecyclerView != null) {
            customRecyclerView.setEmptyData("");
        }
        // Invalidating the current data source makes the paged list reload through a new source.
        ContactListFragment.getViewModel(this.fragment).invalidateSource();
    }
}
