package q.a.a.a.a.contacts.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import q.a.a.a.a.contacts.ui.adapter.ContactAdapter;

import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;

import java.util.List;

public final class ContactsObserver<T> implements Observer {
    public final InviteContactActivity activity;

    public ContactsObserver(InviteContactActivity inviteContactActivity) {
        this.activity = inviteContactActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // Progress is hidden before branching, so it also ends when the list is empty.
        this.activity.hideProgress();
        // An empty list, or null when the contacts could not be read, only updates the empty state
        // and leaves the adapter holding its previous contacts.
        if (list == null || list.isEmpty()) {
            InviteContactActivity.updateEmptyState(this.activity, true);
            return;
        }
        ContactAdapter contactAdapter = this.activity.adapter;
        if (contactAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            contactAdapter.contacts = list;
            contactAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
