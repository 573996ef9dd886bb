/*
 * Zero-argument Kotlin function object that asks the fragment's view model to retry when invoked.
 */
package app.userlist;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final WsfuFragment fragment;

    @Override
    public Unit invoke() {
        fragment.getViewModel().retry();
        return Unit.INSTANCE;
    }

    public RetryAction(WsfuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
