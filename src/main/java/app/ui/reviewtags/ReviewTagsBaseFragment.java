/*
 * Shared fragment base for the review-tag screens. It fills a PeopleReviewTagView with tags,
 * clears their selection, keeps positive and negative tags from being selected together, and shows
 * or hides the comment input to match. Views are found by id through a lazily built cache that is
 * emptied in onDestroyView. Because updateTagSelection and setCommentVisible read views through
 * that cache, they must run while the fragment's view exists.
 */
package app.ui.reviewtags;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import account.ProfileInfoFragment;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;
import app.ui.reviewtag.DefaultReviewTagAdapter;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.ui.reviewpeople.tags.PeopleReviewTagView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewTagsBaseFragment extends ProfileInfoFragment {
    /**
     * Maps each boxed view id to the View found for it; the map is null until the first lookup.
     */
    public HashMap viewCache;

    /**
     * Marks every tag in the list as unselected and then has the tag view redraw from the updated
     * model; the list must contain no null elements.
     */
    public final void clearTagSelection(PeopleReviewTagView hashTagView, ArrayList<ReviewTag> lstTags) {
        Intrinsics.checkNotNullParameter(hashTagView, "hashTagView");
        Intrinsics.checkNotNullParameter(lstTags, "lstTags");
        for (ReviewTag tag : lstTags) {
            tag.setSelected(false);
        }

        hashTagView.refreshTags();
    }

    /**
     * The hint and the comment field always change together.
     */
    public final void setCommentVisible(boolean visible) {
        // Showing keeps any text already typed, while hiding also empties the comment below.
        if (visible) {
            // Each view is null-checked because getCachedView returns null when the fragment has
            // no view.
            TextView hintView = (AppCompatTextView) getCachedView(ViewIds.tvCommentHint);
            if (hintView != null) {
                hintView.setVisibility(View.VISIBLE);
            }

            EditText commentView = (AppCompatEditText) getCachedView(ViewIds.edtComment);
            if (commentView != null) {
                commentView.setVisibility(View.VISIBLE);
            }
        } else {
            TextView hintView = (AppCompatTextView) getCachedView(ViewIds.tvCommentHint);
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }

            EditText commentView = (AppCompatEditText) getCachedView(ViewIds.edtComment);
            if (commentView != null) {
                commentView.setVisibility(View.GONE);
            }

            // Clearing happens only on hide, so a hidden field never keeps an old comment.
            EditText clearedView = (AppCompatEditText) getCachedView(ViewIds.edtComment);
            if (clearedView != null) {
                clearedView.setText("");
            }
        }
    }

    /**
     * Each call replaces the view's adapter with a new DefaultReviewTagAdapter for the host
     * activity, then adds the tags through the view's adapter field.
     */
    public final void setupTagView(PeopleReviewTagView hashTagView, ArrayList<ReviewTag> lstTags) {
        Intrinsics.checkNotNullParameter(hashTagView, "hashTagView");
        Intrinsics.checkNotNullParameter(lstTags, "lstTags");
        hashTagView.setAdapter(new DefaultReviewTagAdapter(getActivity()));
        hashTagView.adapter.addTags(lstTags);
    }

    @Override
    public void clearViewCache() {
        // Only the entries are removed; the map object itself is reused by the next view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up once and keeps it for later calls
    @Override
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        // A missing entry and one stored as null after a failed findViewById both lead to a new
        // search.
        if (view == null) {
            View root = this.getView();
            // There is no root before onCreateView or after onDestroyView, so null is returned and
            // nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the hierarchy is torn down stops a recreated view from getting references
        // into the old one.
        this.clearViewCache();
    }

    // Selecting a negative tag deselects selected positive ones and vice versa; the comment field follows the rating
    public final void updateTagSelection(ArrayList<ReviewTag> lstTags, ReviewTag reviewTag, boolean selected) {
        Intrinsics.checkNotNullParameter(lstTags, "lstTags");
        Intrinsics.checkNotNullParameter(reviewTag, "reviewTag");
        // Cases: a selected -1 tag clicks off every selected +1 tag, then hides and clears the
        // comment; a selected 1 tag clicks off every selected -1 tag and shows the comment; a
        // deselected -1 tag shows the comment; any other rating, including null or a deselected 1,
        // changes only this tag's flag.
        Integer tagRating = reviewTag.getTagRating();
        if (tagRating == null || tagRating.intValue() != -1 || !selected) {
            Integer tagRating1 = reviewTag.getTagRating();
            if (tagRating1 == null || tagRating1.intValue() != 1 || !selected) {
                Integer tagRating2 = reviewTag.getTagRating();
                if (tagRating2 != null && tagRating2.intValue() == -1 && !selected) {
                    this.setCommentVisible(true);
                }
            } else {
                for (ReviewTag tag : lstTags) {
                    Integer rating = tag.getTagRating();
                    if (rating == null || rating.intValue() != -1 || !tag.isSelected()) {
                        continue;
                    }
                    // hashTagView must be in the current layout. The chip is clicked so the view
                    // updates its own display, and then the model flag is cleared; if no chip is
                    // mapped for the tag's type id, only the flag changes.
                    View view = ((PeopleReviewTagView) this.getCachedView(ViewIds.hashTagView)).tagViewsById.get(tag.getTagTypeId());
                    if (view != null) {
                        view.performClick();
                    }
                    tag.setSelected(false);
                }
                this.setCommentVisible(true);
            }
        } else {
            for (ReviewTag tag : lstTags) {
                Integer rating = tag.getTagRating();
                if (rating == null || rating.intValue() != 1 || !tag.isSelected()) {
                    continue;
                }
                View view = ((PeopleReviewTagView) this.getCachedView(ViewIds.hashTagView)).tagViewsById.get(tag.getTagTypeId());
                if (view != null) {
                    view.performClick();
                }
                tag.setSelected(false);
            }
            this.setCommentVisible(false);
        }

        // The tag's own flag is set last, after the opposite group has been cleared, in every
        // branch.
        reviewTag.setSelected(selected);
    }
}
