/*
 * Observer that asks the fragment's view model to retry when the boolean LiveData emits true.
 */
package fauser.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class UserListLoadingObserver implements Observer<Boolean> {
    public final FaUserFragment fragment;

    public UserListLoadingObserver(FaUserFragment faUserFragment) {
        this.fragment = faUserFragment;
    }

    @Override
    public final void onChanged(Boolean aBoolean) {
        // A null emission throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(aBoolean, "it");
        if (aBoolean.booleanValue()) {
            this.fragment.getViewModel().retry();
        }
    }
}
