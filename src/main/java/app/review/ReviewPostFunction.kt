package app.review

import app.ui.reviewtags.PersonalReviewTagsFragment
import app.ui.reviewtags.ProfileReviewTagsFragment
import app.ui.reviewtags.ReviewTagsFragment
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import io.reactivex.functions.Function

/**
 * The Boolean passed to apply is ignored; each call builds the request again from the values
 * captured here.
 */
class ReviewPostFunction(
    val repository: ReviewViewModel,
    val userProfile: UserProfileResponse,
    val reviewInput: PersonalReviewTagsFragment,
    val reviewExtra: ProfileReviewTagsFragment,
    val reviewOptions: ReviewTagsFragment,
    val recommend: Boolean?,
    val comment: String?
) : Function<Boolean, Any> {

    override fun apply(it: Boolean): Any {

        val reviewRequest = repository.buildReviewRequest(userProfile, reviewInput, reviewExtra, reviewOptions, recommend, comment)

        // A missing Cookie preference yields an empty string, which is still sent.
        return repository.apiInterface.postPeopleReview(repository.appPref.sharedPreferences.getString("Cookie", "") as String, reviewRequest)

    }

}
