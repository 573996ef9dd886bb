/*
 * Builds and tracks a review submission. buildRequest reads the reviewee's profile and up to three
 * tag fragments, collects their non-blank comments and selected tags, and serializes everything as
 * one JSON request body, with tagToJson shaping each tag. The outcome of sending that body lands
 * in resultLiveData: ViewModelResultConsumer stores the Response, and ViewModelErrorConsumer
 * resets it to null. AppPref arrives through the constructor, while the inherited apiInterface is
 * set afterwards by ReviewViewModelMembersInjector.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import account.EventViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.reviewtags.PersonalReviewTagsFragment;
import app.ui.reviewtags.ProfileReviewTagsFragment;
import app.ui.reviewtags.ReviewTagsFragment;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewViewModel extends EventViewModel {
    public final AppPref appPref;
    /**
     * Holds the latest submission outcome, a Response on success or null after an error, so
     * observers must treat null as failure.
     */
    public final MutableLiveData<Response<Void>> resultLiveData = new MutableLiveData<>();

    // Builds the JSON request body for submitting a review.
    public static final RequestBody buildRequest(ReviewViewModel reviewViewModel, UserProfileResponse userProfileResponse, PersonalReviewTagsFragment personalReviewTagsFragment, ProfileReviewTagsFragment profileReviewTagsFragment, ReviewTagsFragment reviewTagsFragment, Boolean bool, String str) {
        try {
            String str2;
            String str3;
            String str4;
            Object obj2;
            if (reviewViewModel != null) {
                JSONObject jSONObject = new JSONObject();
                // The flag becomes 1 or 0 in the body. A null flag is passed to put as null, which
                // org.json treats as removing the key, so the body then has no anonymous field.
                if (bool != null) {
                    obj2 = Integer.valueOf(bool.booleanValue() ? 1 : 0);
                } else {
                    obj2 = null;
                }
                jSONObject.put("anonymous", obj2);
                // Adds at most one text entry per fragment, in Personal, Professional, Dating
                // order. An entry is added only when the fragment is present, its comment is
                // non-null, and StringsKt.isBlank returns false for that comment.
                JSONArray jSONArray = new JSONArray();
                if (personalReviewTagsFragment != null) {
                    if (personalReviewTagsFragment != null) {
                        str4 = personalReviewTagsFragment.getCommentText();
                    } else {
                        str4 = null;
                    }
                    if (str4 != null && !StringsKt.isBlank(str4)) {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("reviewType", "Personal");
                        jSONObject2.put("reviewText", personalReviewTagsFragment != null ? personalReviewTagsFragment.getCommentText() : null);
                        jSONArray.put(jSONObject2);
                    }
                }
                if (profileReviewTagsFragment != null) {
                    if (profileReviewTagsFragment != null) {
                        str3 = profileReviewTagsFragment.getCommentText();
                    } else {
                        str3 = null;
                    }
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("reviewType", "Professional");
                        jSONObject3.put("reviewText", profileReviewTagsFragment != null ? profileReviewTagsFragment.getCommentText() : null);
                        jSONArray.put(jSONObject3);
                    }
                }
                if (reviewTagsFragment != null) {
                    if (reviewTagsFragment != null) {
                        str2 = reviewTagsFragment.getCommentText();
                    } else {
                        str2 = null;
                    }
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        JSONObject jSONObject4 = new JSONObject();
                        jSONObject4.put("reviewType", "Dating");
                        jSONObject4.put("reviewText", reviewTagsFragment != null ? reviewTagsFragment.getCommentText() : null);
                        jSONArray.put(jSONObject4);
                    }
                }
                // Selected tags from every present fragment go into one array, in the same
                // Personal, Professional, Dating order. Unselected tags are skipped, and an absent
                // fragment adds nothing.
                JSONArray jSONArray2 = new JSONArray();
                if (personalReviewTagsFragment != null) {
                    for (ReviewTag reviewTag : personalReviewTagsFragment.getReviewTags()) {
                        if (reviewTag.isSelected()) {
                            jSONArray2.put(reviewViewModel.tagToJson(reviewTag));
                        }
                    }
                }
                if (profileReviewTagsFragment != null) {
                    for (ReviewTag reviewTag2 : profileReviewTagsFragment.getReviewTags()) {
                        if (reviewTag2.isSelected()) {
                            jSONArray2.put(reviewViewModel.tagToJson(reviewTag2));
                        }
                    }
                }
                if (reviewTagsFragment != null) {
                    for (ReviewTag reviewTag3 : reviewTagsFragment.getReviewTags()) {
                        if (reviewTag3.isSelected()) {
                            jSONArray2.put(reviewViewModel.tagToJson(reviewTag3));
                        }
                    }
                }
                // A null profile or a null getter result leaves revieweeADL or revieweeUsernum out
                // of the body, because put with a null value removes the key. The same holds for
                // relationshipType when str is null.
                String str5 = null;
                jSONObject.put("revieweeADL", userProfileResponse != null ? userProfileResponse.getAdl() : null);
                if (userProfileResponse != null) {
                    str5 = userProfileResponse.getUid();
                }
                jSONObject.put("revieweeUsernum", str5);
                jSONObject.put("reviewTexts", jSONArray);
                jSONObject.put("reviewTags", jSONArray2);
                jSONObject.put("relationshipType", str);
                // Example: bool true, a Personal comment of "Nice", a blank Dating comment and one
                // selected Personal tag give anonymous 1, one reviewTexts entry and one reviewTags
                // entry, sent with a JSON UTF-8 content type.
                RequestBody.Companion companion = RequestBody.Companion;
                String jSONObject5 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject5, "requestBodyData.toString()");
                return companion.create(jSONObject5, MediaType.Companion.get("application/json; charset=UTF-8"));
            }
            throw null;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public ReviewViewModel(AppPref appPref2) {
        // A null AppPref fails here, at construction, rather than on first use.
        Intrinsics.checkNotNullParameter(appPref2, "appPref");
        this.appPref = appPref2;
    }

    /**
     * Copies four tag fields into a new object, and any field whose getter returns null is left
     * out. A JSONException propagates to the catch in buildRequest.
     */
    public final JSONObject tagToJson(ReviewTag reviewTag) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("tagTypeId", reviewTag.getTagTypeId());
        jSONObject.put("reviewType", reviewTag.getReviewType());
        jSONObject.put("tagDescription", reviewTag.getTagDescription());
        jSONObject.put("tagRating", reviewTag.getTagRating());
        return jSONObject;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(e); the method never returns normally.
        throw (T) thrown;
    }
}
