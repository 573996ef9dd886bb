/*
 * Click listener tied to one CourtRecordFragment; each click calls CourtRecordFragment.showPage
 * with that fragment and index 2, after the 0 and 1 used by the other action listeners.
 */
package app.userprofile.courtrecord;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;

public final class ThirdActionClickListener implements View.OnClickListener {
    public final CourtRecordFragment owner;

    public ThirdActionClickListener(CourtRecordFragment courtRecordFragment, UserProfileResponse userProfileResponse) {
        this.owner = courtRecordFragment;
    }

    @Override
    public final void onClick(View view) {
        CourtRecordFragment.showPage(owner, 2);
    }
}
