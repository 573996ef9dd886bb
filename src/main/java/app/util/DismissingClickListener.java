/*
 * Click listener that closes a bottom sheet dialog and then passes the same click on to a wrapped
 * listener.
 */
package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissingClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final View.OnClickListener listener;

    public DismissingClickListener(BottomSheetDialog bottomSheetDialog, View.OnClickListener onClickListener) {
        this.dialog = bottomSheetDialog;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before the delegate runs, so the delegate acts with the sheet
        // already dismissed.
        this.dialog.dismiss();
        this.listener.onClick(view);
    }
}
