/*
 * Holds the LiveData for the review screen: the mapper classes call its static fetch methods to
 * get request Observables, and the consumer classes write each result into reviewTags or
 * reviewRelationships, with null standing for a failed request. Each fetch method asks the given
 * view model for its ApiInterface and returns the API's Observable as is, leaving subscription and
 * threading to the caller.
 */
package app.userprofile.review;

import io.reactivex.Observable;
import account.EventViewModel;

import androidx.lifecycle.MutableLiveData;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;

import retrofit2.Response;

import java.util.List;

public final class ReviewViewModel extends EventViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Response<List<String>>> reviewRelationships = new MutableLiveData<>();
    public final MutableLiveData<Response<List<ReviewTag>>> reviewTags = new MutableLiveData<>();
    public final MutableLiveData<UserProfileResponse> userProfile = new MutableLiveData<>();

    // Requests the review relationships from the API.
    public static final Observable<Response<List<String>>> fetchReviewRelationships(ReviewViewModel viewModel) {
        return viewModel.getApiInterface().getReviewRelationships();
    }

    // Requests the review tags from the API.
    public static final Observable<Response<List<ReviewTag>>> fetchReviewTags(ReviewViewModel viewModel) {
        return viewModel.getApiInterface().getReviewTags();
    }
}
