/*
 * Keeps the contact list's loading indicators in step with each NetworkState the fragment
 * observes. When the adapter already holds a non-empty PagedList, only the srlRefresh
 * pull-to-refresh spinner changes. Otherwise loadingProgressBar is hidden and the same spinner
 * rule is applied. Views come from the fragment's getCachedView, and any view that is missing is
 * skipped.
 */
package app.contacts.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

import kotlin.jvm.internal.Intrinsics;

import app.network.state.NetworkState;
import app.network.state.Status;
import app.resources.ViewIds;

public final class ContactListObserver<T> implements Observer {
    public final ContactListFragment fragment;

    public ContactListObserver(ContactListFragment contactListFragment) {
        this.fragment = contactListFragment;
    }

    @Override
    public void onChanged(Object o) {
        NetworkState networkState = (NetworkState) o;
        // getCurrentList is null until a list has been submitted to the adapter, so that case goes
        // straight to the fallback below.
        PagedList<ItemContact> pagedList = ContactListFragment.getAdapter(this.fragment).getCurrentList();
        if (pagedList != null) {
            PagedList pagedList2 = ContactListFragment.getAdapter(this.fragment).getCurrentList();
            Intrinsics.checkNotNull(pagedList2);
            // A list that has been submitted but is empty is handled the same way as no list.
            if (pagedList2.size() > 0) {
                // Rows are already shown: only the pull-to-refresh spinner follows the loading state
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
                if (swipeRefreshLayout != null) {
                    Status status;
                    if (networkState != null) {
                        status = networkState.status;
                    } else {
                        status = null;
                    }
                    // A null networkState gives a null status, which never equals RUNNING, so the
                    // spinner stops.
                    swipeRefreshLayout.setRefreshing(status == Status.RUNNING);
                    return;
                }
                // Without the refresh layout nothing is changed here: the progress bar keeps
                // whatever visibility it already had.
                return;
            }
        }
        // Example: status RUNNING with zero rows hides the progress bar and turns the spinner on,
        // while any other status with zero rows hides it and turns the spinner off.
        ProgressBar progressBar = (ProgressBar) this.fragment.getCachedView(ViewIds.loadingProgressBar);
        if (progressBar != null) {
            // The progress bar is hidden on every state once the list is empty or
            // absent.
            progressBar.setVisibility(View.GONE);
        }
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.fragment.getCachedView(ViewIds.srlRefresh);
        Status status = null;
        if (swipeRefreshLayout2 != null) {
            if (networkState != null) {
                status = networkState.status;
            }
            swipeRefreshLayout2.setRefreshing(status == Status.RUNNING);
        }
    }
}
