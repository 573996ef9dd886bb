/*
 * LiveData observer that fills the view-all screen when a true value arrives and the activity
 * already has a user profile.
 */
package viewall;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.viewall.ViewAllActivity;

public final class ViewAllObserver<T> implements Observer<Boolean> {
    public final ViewAllActivity activity;

    public ViewAllObserver(ViewAllActivity viewAllActivity) {
        this.activity = viewAllActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // False, or true before userProfile is set, does nothing; a null value would throw on
        // unboxing.
        if (bool.booleanValue() && this.activity.userProfile != null) {
            this.activity.populateViewData();
        }
    }
}
