/*
 * Observer that updates the fragment's empty-state UI from each new PagedList and then hands that
 * list to the adapter.
 */
package fauser.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;

public final class UserListPagedObserver implements Observer<PagedList<UserGeneralInfo>> {
    public final FaUserFragment fragment;

    public UserListPagedObserver(FaUserFragment faUserFragment) {
        this.fragment = faUserFragment;
    }

    @Override
    public final void onChanged(PagedList<UserGeneralInfo> pagedList) {
        // Empty state is set before submitList, from the list as it was delivered.
        FaUserFragment.updateEmptyState(this.fragment, pagedList.isEmpty());
        this.fragment.getAdapter().submitList(pagedList);
    }
}
