/*
 * Dialog click listener that calls onSignOut on the SettingActivity it was built with, whatever
 * dialog or button index triggers it.
 */
package app.setting.listeners;

import android.content.DialogInterface;

import com.tortevex.proximity.android.ui.setting.SettingActivity;

public final class SettingClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onSignOut();
    }
}
