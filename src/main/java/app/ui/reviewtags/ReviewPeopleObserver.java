/*
 * LiveData observer that forwards each review-post response, null included, to
 * ReviewPeopleActivity.onReviewPostResult with the activity it was created for.
 */
package app.ui.reviewtags;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;

import retrofit2.Response;

public final class ReviewPeopleObserver implements Observer {
    public final ReviewPeopleActivity activity;

    public ReviewPeopleObserver(ReviewPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        ReviewPeopleActivity.onReviewPostResult(this.activity, response);
    }
}
