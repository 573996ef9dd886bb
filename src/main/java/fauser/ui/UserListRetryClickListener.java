/*
 * Click listener that asks the fragment's view model to retry.
 */
package fauser.ui;

import android.view.View;

public final class UserListRetryClickListener implements View.OnClickListener {
    public final FaUserFragment fragment;

    public UserListRetryClickListener(FaUserFragment faUserFragment) {
        this.fragment = faUserFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().retry();
    }
}
