/*
 * LiveData observer that hands each emitted Retrofit Response, unchanged, to
 * CourtRecordFragment.handleAccountResponse together with the fragment captured at construction.
 */
package app.userprofile.courtrecord;

import androidx.lifecycle.Observer;

import retrofit2.Response;

public final class ReviewStateObserver implements Observer<Response> {
    public final CourtRecordFragment fragment;

    public ReviewStateObserver(CourtRecordFragment courtRecordFragment) {
        this.fragment = courtRecordFragment;
    }

    @Override
    public final void onChanged(Response resource) {
        CourtRecordFragment.handleAccountResponse(this.fragment, resource);
    }
}
