package app.userprofile.courtrecord;

import androidx.lifecycle.Observer;

import g0.g0_2;

public final class ReviewStateObserver<T> implements Observer<g0_2> {
    public final CourtRecordFragment fragment;

    public ReviewStateObserver(CourtRecordFragment courtRecordFragment) {
        this.fragment = courtRecordFragment;
    }

    @Override
    public final void onChanged(g0_2 resource) {
        // Every resource, including null, goes to the fragment's static handleAccountResponse with
        // the bound fragment.
        CourtRecordFragment.handleAccountResponse(this.fragment, resource);
    }
}
