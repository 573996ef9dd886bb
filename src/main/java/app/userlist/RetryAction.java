package app.userlist;

import a0.n;
import a0.t.c.k;

/**
 * No-argument callback that asks the fragment's view model to retry.
 */
public final class RetryAction extends k implements a0.t.b.a<n> {
    public final WsfuFragment fragment;

    @Override
    public n a() {
        WsfuFragment.getViewModel(fragment).retry();
        return n.a;
    }

    public RetryAction(WsfuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
