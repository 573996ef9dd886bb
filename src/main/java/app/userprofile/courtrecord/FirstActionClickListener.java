/*
 * Click listener tied to one CourtRecordFragment; every click on its view calls
 * CourtRecordFragment.showPage with that fragment and page index 0.
 */
package app.userprofile.courtrecord;

import android.view.View;

public final class FirstActionClickListener implements View.OnClickListener {
    public final CourtRecordFragment owner;

    public FirstActionClickListener(CourtRecordFragment courtRecordFragment) {
        this.owner = courtRecordFragment;
    }

    @Override
    public final void onClick(View view) {
        CourtRecordFragment.showPage(owner, 0);
    }
}
