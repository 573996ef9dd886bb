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

/**
 * Review-tag page for the dating context; the tags come from the "lstTags" argument, and the host
 * must be ReviewPeopleActivity.
 */
class ReviewTagsFragment : ReviewTagsBaseFragment(), View.OnClickListener, ReviewTagListener {

    companion object ReviewTagsCompanion

    var reviewTags: ArrayList<ReviewTag> = ArrayList<ReviewTag>()

    /**
     * Applies the change to reviewTags first, then the activity refreshes its deselect-all state
     * from it.
     */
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
                getString(R.string.msg_professional_level, getString(R.string.concerning_dating))
        }
        setupTagView(view.findViewById(R.id.hashTagView) as PeopleReviewTagView, reviewTags)
        (requireView().findViewById<PeopleReviewTagView>(R.id.hashTagView)).setOnHashTagClickListener(
            this
        )
    }

    override fun onClick(v: View?) {
    }

    /**
     * Returns the trimmed comment, or an empty string once the view is gone or the field is
     * absent.
     */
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
        super.onDestroyView()
    }


}
