/*
 * Dialog click listener whose onClick does nothing; one shared static INSTANCE serves every
 * caller.
 */
package app.setting.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
