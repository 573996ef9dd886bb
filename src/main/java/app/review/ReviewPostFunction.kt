/*
 * Turns each emitted Boolean, whose value is ignored, into a review post: it builds a request from
 * the captured profile, tag fragments, recommendation and comment, then posts it with the stored
 * cookie.
 */
package app.review

import app.ui.reviewtags.PersonalReviewTagsFragment
import app.ui.reviewtags.ProfileReviewTagsFragment
import app.ui.reviewtags.ReviewTagsFragment
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response

class ReviewPostFunction(
    val repository: ReviewViewModel,
    val userProfile: UserProfileResponse?,
    val reviewInput: PersonalReviewTagsFragment?,
    val reviewExtra: ProfileReviewTagsFragment?,
    val reviewOptions: ReviewTagsFragment?,
    val recommend: Boolean?,
    val comment: String?
) : Function<Boolean, Observable<Response<Void>>> {

    override fun apply(it: Boolean): Observable<Response<Void>> {

        // Built inside apply, so each emission makes a fresh request rather than reusing one made
        // at construction.
        val reviewRequest = ReviewViewModel.buildRequest(repository, userProfile, reviewInput, reviewExtra, reviewOptions, recommend, comment)

        return repository.apiInterface.postPeopleReview(repository.appPref.sharedPreferences.getString("Cookie", "") as String, reviewRequest)

    }

}
