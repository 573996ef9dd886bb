/*
 * Kotlin no-argument function that calls retry on the fragment's view model and returns Unit, in
 * the shape the adapter's retryCallback expects.
 */
package fauser.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final FaUserFragment fragment;

    public UserListRetryAction(FaUserFragment faUserFragment) {
        super(0);
        this.fragment = faUserFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getViewModel().retry();
        return Unit.INSTANCE;
    }
}
