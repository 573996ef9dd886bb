package app.ui.reviewtags

import com.tortevex.proximity.android.datalayer.model.ReviewTag
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity

/***********************************************************************************************************
 * Runnable implementation with passing particular "ReviewTag"
 ***********************************************************************************************************/
class ToggleTagRunnable(private  val fragment: PersonalReviewTagsFragment,
                        private val tag: ReviewTag
) :
    Runnable {

    /**
     * Always marks the tag selected, never deselects it. The fragment's activity must be
     * ReviewPeopleActivity or the cast throws.
     */
    override fun run() {
        fragment?.apply {
            updateTagSelection(reviewTags, this@ToggleTagRunnable.tag, true)
            (activity as ReviewPeopleActivity).updateDeselectAllState()
        }
    }
}
