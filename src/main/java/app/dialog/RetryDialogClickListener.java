/*
 * Dialog click listener that calls the static SettingFragment.logout with the fragment it was
 * built with, whichever button is pressed.
 */
package app.dialog;

import android.content.DialogInterface;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingFragment dialogHost;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingFragment.logout(this.dialogHost);
    }

    public RetryDialogClickListener(SettingFragment dialogHost) {
        this.dialogHost = dialogHost;
    }
}
