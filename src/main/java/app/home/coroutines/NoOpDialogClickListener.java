/*
 * Dialog button listener that ignores every click; the shared INSTANCE holds no state, so it can
 * serve any dialog.
 */
package app.home.coroutines;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
