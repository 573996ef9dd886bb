package app.ui.reviewtags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import listener.ReviewTagListener
import com.tortevex.proximity.android.datalayer.model.ReviewTag
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity
import com.tortevex.proximity.android.ui.reviewpeople.tags.PeopleReviewTagView
import com.tortevex.proximity.androidapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Review-tag page for the personal level; it can also preselect one tag from the activity's
 * action.
 */
class PersonalReviewTagsFragment : ReviewTagsBaseFragment(), View.OnClickListener, ReviewTagListener {

    companion object PersonalReviewTagsCompanion

    var reviewTags: ArrayList<ReviewTag> = ArrayList<ReviewTag>()

    private var tagSelectJob: Job? = null

    override fun onTagSelected(reviewTag: ReviewTag, selectStatus: Boolean) {
        updateTagSelection(reviewTags, reviewTag, selectStatus)
        (activity as ReviewPeopleActivity).updateDeselectAllState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "lstTags" argument is required; if it is missing, the !! throws
        // NullPointerException.
        reviewTags = arguments?.getParcelableArrayList("lstTags")!!

        view.findViewById<AppCompatTextView>(R.id.tvCommentHint)?.apply {
            this.text =
                getString(R.string.msg_professional_level, getString(R.string.persional_level))
        }
        setupTagView(view.findViewById(R.id.hashTagView) as PeopleReviewTagView, reviewTags)
        (requireView().findViewById<PeopleReviewTagView>(R.id.hashTagView)).setOnHashTagClickListener(
            this
        )

        (activity as ReviewPeopleActivity).apply {
            // With no action set, nothing is preselected.
            if (!action.isNullOrEmpty()) {
                // Reads the activity's personalTagsFragment list, not this fragment's reviewTags,
                // and skips an empty list.
                personalTagsFragment?.reviewTags?.let {
                    if (it.isNotEmpty()) {
                        tagSelectJob = GlobalScope.launch(Dispatchers.Main) {
                            // The selection runs on the main thread 200 ms after this method
                            // returns.
                            delay(200)
                            var i = 0
                            for (tag in it) {
                                // "upvote" matches rating 1 and "downvote" matches rating -1,
                                // compared case-sensitively. Only the first match is selected, and
                                // i holds its index in the list.
                                if ((tag.tagRating == 1 && action.equals("upvote", false)) ||
                                    (tag.tagRating == -1 && action.equals("downvote", false))
                                ) {
                                    ReviewPeopleActivity.onTagSelected(this@apply, tag, i)
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    fun getCommentText(): String {
        return view?.findViewById<AppCompatEditText>(R.id.edtComment)?.text?.trim()
            ?.toString() ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_review_tags, container, false)
    }

    override fun onDestroyView() {
        tagSelectJob?.cancel()
        tagSelectJob = null
        super.onDestroyView()
    }


}
