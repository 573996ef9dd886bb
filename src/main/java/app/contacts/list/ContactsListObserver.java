/*
 * Receives each new PagedList of contacts and hands it to the fragment's adapter. It then sets the
 * text that the rvContact view shows when it has no rows. That text depends on whether AppUtils
 * reports a network and on whether the list is empty. With a network, the srlRefresh spinner is
 * also stopped; without one, only the offline text is set.
 */
package app.contacts.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortevex.proximity.android.utils.view.CustomRecyclerView;
import com.tortevex.proximity.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.util.AppUtils;

public final class ContactsListObserver<T> implements Observer {
    public final ContactListFragment fragment;

    public ContactsListObserver(ContactListFragment contactListFragment) {
        this.fragment = contactListFragment;
    }

    @Override
    public void onChanged(Object o) {
        PagedList pagedList = (PagedList) o;
        ContactListFragment.getAdapter(this.fragment).submitList(pagedList);
        // submitList lets the adapter take the new list, and notifyDataSetChanged then makes every
        // visible row rebind as well.
        ContactListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        ContactListFragment contactListFragment = this.fragment;
        // A null list throws NullPointerException here, after the adapter has already received it.
        boolean empty = pagedList.isEmpty();
        FragmentActivity activity = contactListFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        if (AppUtils.isNetworkAvailable(activity)) {
            CustomRecyclerView customRecyclerView;
            if (empty) {
                customRecyclerView = (CustomRecyclerView) contactListFragment.getCachedView(ViewIds.rvContact);
                if (customRecyclerView != null) {
                    // Example: online with zero contacts sets no_contact_data_found, online with
                    // rows sets error_message and hides llNetworkMainView, and offline sets
                    // no_internet_found whatever the size.
                    customRecyclerView.setEmptyData(contactListFragment.getString(R.string.no_contact_data_found));
                }
            } else {
                LinearLayout linearLayout = (LinearLayout) contactListFragment.getCachedView(ViewIds.llNetworkMainView);
                // Unlike the other views, a missing llNetworkMainView is not skipped: the not-null
                // check throws.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llNetworkMainView");
                linearLayout.setVisibility(View.GONE);
                customRecyclerView = (CustomRecyclerView) contactListFragment.getCachedView(ViewIds.rvContact);
                if (customRecyclerView != null) {
                    customRecyclerView.setEmptyData(contactListFragment.getString(R.string.error_message));
                }
            }
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) contactListFragment.getCachedView(ViewIds.srlRefresh);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // The offline branch leaves the refresh spinner and llNetworkMainView as they were.
            CustomRecyclerView customRecyclerView = (CustomRecyclerView) contactListFragment.getCachedView(ViewIds.rvContact);
            if (customRecyclerView != null) {
                customRecyclerView.setEmptyData(contactListFragment.getString(R.string.no_internet_found));
            }
        }
    }
}
