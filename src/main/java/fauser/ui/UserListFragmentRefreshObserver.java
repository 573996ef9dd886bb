/*
 * Observer of the refresh NetworkState that drives the list's loading UI. When the adapter already
 * shows rows, it only turns the swipe-refresh spinner on or off. When there are no rows, it hides
 * the full-screen progress bar, shows the spinner while loading runs, and connects the retry
 * button.
 */
package fauser.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.state.NetworkState;
import app.network.state.Status;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class UserListFragmentRefreshObserver implements Observer<NetworkState> {
    public final FaUserFragment fragment;

    public UserListFragmentRefreshObserver(FaUserFragment faUserFragment) {
        this.fragment = faUserFragment;
    }

    @Override
    public final void onChanged(NetworkState networkState) {
        // hasList is true only when there is a current list and it has at least one item; a null
        // list counts as empty.
        PagedList pagedList = this.fragment.getAdapter().getCurrentList();
        boolean hasList = false;
        if (pagedList != null) {
            PagedList pagedList2 = this.fragment.getAdapter().getCurrentList();
            Intrinsics.checkNotNull(pagedList2);
            if (pagedList2.size() > 0) {
                hasList = true;
            }
        }
        if (hasList) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
            if (refreshLayout != null) {
                // A null state gives a null status, so the spinner turns off unless it matches
                // running's status.
                Status stateStatus = networkState != null ? networkState.status : null;
                // For example, a state whose status equals NetworkState.running.status keeps the
                // spinner showing; any other status stops it.
                refreshLayout.setRefreshing(stateStatus == NetworkState.running.status);
            }
            // Returning here keeps the progress bar and retry button untouched once rows are
            // visible.
            return;
        }
        // With no rows the full-screen progress bar is hidden.
        ProgressBar progressBar = (ProgressBar) this.fragment.getCachedView(ViewIds.loadingProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        SwipeRefreshLayout refreshLayout2 = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
        if (refreshLayout2 != null) {
            // The same running check, this time against the Status.RUNNING constant.
            refreshLayout2.setRefreshing((networkState != null ? networkState.status : null) == Status.RUNNING);
        }
        AppCompatButton button = (AppCompatButton) this.fragment.getCachedView(ViewIds.retryLoadingButton);
        if (button != null) {
            // A new listener is set on each empty-list update; a click calls retry on the
            // fragment's view model.
            button.setOnClickListener(new UserListRetryClickListener(this.fragment));
        }
    }
}
