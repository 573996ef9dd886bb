package app.userprofile.review;

import account.EventViewModel;

import androidx.lifecycle.MutableLiveData;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;

import g0.g0_2;

import java.util.List;

/**
 * Holds review state as LiveData; each field starts with no value until a consumer sets it.
 */
public final class ReviewViewModel extends EventViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<g0_2<List<String>>> reviewRelationships = new MutableLiveData<>();
    public final MutableLiveData<g0_2<List<ReviewTag>>> reviewTags = new MutableLiveData<>();
    public final MutableLiveData<UserProfileResponse> userProfile = new MutableLiveData<>();

    // Requests the review relationships from the API.
    public static final z.a.e fetchReviewRelationships(ReviewViewModel viewModel) {
        // Static so function objects holding only a view model reference can start the request.
        return viewModel.getApi().getReviewRelationships();
    }

    // Requests the review tags from the API.
    public static final z.a.e fetchReviewTags(ReviewViewModel viewModel) {
        return viewModel.getApi().getReviewTags();
    }
}
