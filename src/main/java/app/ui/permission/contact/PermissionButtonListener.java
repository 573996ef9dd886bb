/*
 * Click handler that opens the app's settings screen for the host activity and passes along the
 * request code it was given.
 */
package app.ui.permission.contact;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

public final class PermissionButtonListener implements View.OnClickListener {
    public final ContactPermissionFragment fragment;
    public final int requestCode;

    public PermissionButtonListener(ContactPermissionFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() is null while the fragment is detached, so a click at that time is
        // dropped.
        if (activity != null) {
            AppUtils.openAppSettings(activity, this.requestCode);
        }
    }
}
