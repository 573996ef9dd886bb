/*
 * Kotlin no-argument callback that asks the fragment's view model to retry the last failed load
 * and returns Unit.
 */
package app.contacts.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContactListFragment fragment;

    public RetryClickAction(ContactListFragment contactListFragment) {
        // The arity 0 passed to Lambda matches invoke taking no arguments.
        super(0);
        this.fragment = contactListFragment;
    }

    @Override
    public Unit invoke() {
        ContactListFragment.getViewModel(this.fragment).retry();
        return Unit.INSTANCE;
    }
}
