/*
 * Dialog button listener that calls finishAffinity on HomeActivity, closing it and the activities
 * below it that share its affinity in the task. Which button was pressed is ignored.
 */
package app.home.coroutines;

import android.content.DialogInterface;

import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

public final class FinishAppClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public FinishAppClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finishAffinity();
    }
}
