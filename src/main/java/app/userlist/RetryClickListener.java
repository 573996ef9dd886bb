/*
 * Click listener that asks the fragment's view model to retry loading.
 */
package app.userlist;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final WsfuFragment fragment;

    public RetryClickListener(WsfuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().retry();
    }
}
