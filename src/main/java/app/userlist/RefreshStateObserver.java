/*
 * Reacts to refresh-state changes: when the adapter already holds a non-empty paged list, only the
 * swipe-refresh spinner is toggled; otherwise, whether the list is null or empty, the fragment's
 * bindLoadState handles the state.
 */
package app.userlist;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.state.NetworkState;
import app.network.state.Status;
import app.resources.ViewIds;

import com.tortevex.proximity.android.datalayer.model.WSFUData;

public final class RefreshStateObserver implements Observer {
    public final WsfuFragment fragment;

    @Override
    public void onChanged(Object o) {
        NetworkState networkState = (NetworkState) o;
        if (fragment.getAdapter().getCurrentList() != null) {
            PagedList<WSFUData> items = fragment.getAdapter().getCurrentList();
            if (items.size() > 0) {
                // With items already shown, only the pull-to-refresh indicator reflects the state
                SwipeRefreshLayout v = (SwipeRefreshLayout) fragment.getCachedView(ViewIds.srlRefresh);
                if (v != null) {
                    Status status = networkState != null ? networkState.status : null;
                    // A null network state gives a null status, so the spinner shows only when the
                    // status equals the running state's status.
                    v.setRefreshing(status == NetworkState.running.status);
                }
                // Returning here keeps bindLoadState from also reacting while rows are on screen.
                return;
            }
        }
        fragment.bindLoadState(networkState);
    }

    public RefreshStateObserver(WsfuFragment fragment) {
        this.fragment = fragment;
    }
}
