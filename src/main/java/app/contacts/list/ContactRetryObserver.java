/*
 * Restarts a failed contact load when the observed Boolean is true, by calling retry on the
 * fragment's view model. False does nothing, and a null value fails the not-null check.
 */
package app.contacts.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRetryObserver<T> implements Observer {
    public final ContactListFragment fragment;

    public ContactRetryObserver(ContactListFragment contactListFragment) {
        this.fragment = contactListFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ContactListFragment.getViewModel(this.fragment).retry();
        }
    }
}
