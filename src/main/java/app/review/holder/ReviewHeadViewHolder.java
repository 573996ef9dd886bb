/*
 * Holds one review row. It looks up child views through a lazily filled cache keyed by view id and
 * appends review blocks to the llReviewData container. bindReviewData inflates a fresh block on
 * each call, shows or hides that block's tag chips, text and formatted date, and tags the
 * container with the review id. Each call only adds views, so callers must clear the container
 * before binding again.
 */
package app.review.holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DialogUtils;
import app.resources.ViewIds;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.ReviewTextData;
import com.tortevex.proximity.android.utils.view.review.ReviewTagView;
import com.tortevex.proximity.androidapp.R;

import hashtag.HashtagChipAdapter;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReviewHeadViewHolder extends RecyclerView.ViewHolder {

    public static final Companion COMPANION = new Companion();

    public final View containerView;
    /**
     * Created on the first lookup and maps view ids to the views found. A null result is stored
     * too, but it is looked up again next time because get returns null.
     */
    public HashMap viewCache;

    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View)viewCache.get(viewId);
        if (view == null) {
            View container = containerView;
            if (container == null) {
                return null;
            }
            view = container.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;

    }

    public final void bindReviewData(Integer id, ReviewTextData reviewTextData, Long reviewDate,
                                List<ReviewTag> tags, int resId) {
        final View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "this.itemView");
        // A new block is inflated with no parent on every call, so nothing is reused between
        // binds.
        final View revView = View.inflate(itemView.getContext(), R.layout.layout_review_data, null);
        final TextView tvReviewDesc = (AppCompatTextView) revView.findViewById(R.id.tvReviewDesc);
        final TextView tvReviewDate = (AppCompatTextView) revView.findViewById(R.id.tvReviewDate);
        final ReviewTagView hashTagView = (ReviewTagView) revView.findViewById(R.id.hashTagView);
        // Nothing to show: no tags, no date and no text. The new block was never added, so
        // removing it leaves the container unchanged.
        if ((tags == null || tags.isEmpty()) && reviewDate == null
                && (reviewTextData != null ? reviewTextData.getReviewText() : null) == null) {
            ((LinearLayout) findCachedView(ViewIds.llReviewData)).removeView(revView);
            return;
        }

        boolean noTags = tags == null || tags.isEmpty();
        Intrinsics.checkNotNullExpressionValue(hashTagView, "hashTagView");
        if (!noTags) {
            hashTagView.setVisibility(View.VISIBLE);
            View tagItemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(tagItemView, "this.itemView");
            if (tags == null) {
                hashTagView.setVisibility(View.GONE);
            } else {
                // Each block gets its own chip adapter, filled with only this block's tags.
                hashTagView.setAdapter(new HashtagChipAdapter(tagItemView.getContext()));
                hashTagView.tagAdapter.addTags(tags);
            }
        } else {
            hashTagView.setVisibility(View.GONE);
        }

        if (reviewTextData != null && reviewTextData.getReviewText() != null) {
            Intrinsics.checkNotNullExpressionValue(tvReviewDesc, "tvReviewDesc");
            tvReviewDesc.setVisibility(View.VISIBLE);
            tvReviewDesc.setText(reviewTextData.getReviewText());
        } else {
            Intrinsics.checkNotNullExpressionValue(tvReviewDesc, "tvReviewDesc");
            tvReviewDesc.setVisibility(View.GONE);
        }

        // The date line is hidden when there are no tags and no text, even if a date exists. A
        // block with only a date is still added, but it shows nothing.
        if ((tags == null || tags.isEmpty())
                && (reviewTextData != null ? reviewTextData.getReviewText() : null) == null) {
            Intrinsics.checkNotNullExpressionValue(tvReviewDate, "tvReviewDate");
            tvReviewDate.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNullExpressionValue(tvReviewDate, "tvReviewDate");
            tvReviewDate.setVisibility(View.VISIBLE);
            String dateText;
            if (reviewDate != null) {
                long dateValue = reviewDate.longValue();
                View dateItemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(dateItemView, "this.itemView");
                // resId is the label format, for example personal_review_posted_on, and the
                // formatted date is its argument.
                dateText = dateItemView.getContext().getString(resId, DialogUtils.formatDate(dateValue));
                if (dateText == null) {
                    dateText = "";
                }
            } else {
                dateText = "";
            }
            tvReviewDate.setText(dateText);
        }
        ((LinearLayout) findCachedView(ViewIds.llReviewData)).addView(revView);
        LinearLayout reviewDataContainer = (LinearLayout) findCachedView(ViewIds.llReviewData);
        Intrinsics.checkNotNullExpressionValue(reviewDataContainer, "llReviewData");
        // The container's tag is overwritten on each call; all the calls made in one bind pass the
        // same id.
        reviewDataContainer.setTag(id);
    }


    public ReviewHeadViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    public static final class Companion {
    }
}
