/*
 * Lays out review tags as wrapping rows of chips, one child view per ReviewTag in the adapter's
 * tag list. The view observes its HashtagAdapter: setAdapter makes it the adapter's only observer,
 * and each notification rebuilds the children through refreshTagViews, which inflates and binds
 * one chip per tag. onMeasure walks the children, resizes chips wider than half the view and
 * records each line's height in lineHeights; onLayout then places children left to right, wraps
 * them and reads those heights, so it depends on a prior measure pass. Most getters and setters
 * just read or write styling fields kept on the adapter.
 */
package com.tortevex.proximity.android.utils.view.review;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import hashtag.EmptyHashtagAdapter;
import hashtag.HashtagAdapter;

public class ReviewTagView extends ViewGroup implements Observer {

    /**
     * Holds the tags, inflater, context and styling values; most methods dereference it, and the
     * constructor sets it to an EmptyHashtagAdapter.
     */
    public HashtagAdapter tagAdapter;

    /**
     * One entry per line, rebuilt on each onMeasure and read by index in onLayout.
     */
    public List<Integer> lineHeights = new ArrayList<>();

    public ReviewTagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Installed at once so that the getters and setters have an adapter to work on.
        HashtagAdapter adapter = new EmptyHashtagAdapter(this, context);
        setAdapter(adapter);
    }

    /**
     * Drops all children and inflates a fresh view per tag, using the adapter's per-position
     * layout id when it is nonzero and its default layoutRes otherwise; if getLayoutId(2) returns
     * 0, tag 2 uses layoutRes.
     */
    public void refreshTagViews() {
        if (tagAdapter != null) {
            removeAllViews();
            View tagView;
            ReviewTag reviewTag;
            for (int i = 0; i < tagAdapter.tags.size(); i++) {
                reviewTag = i < tagAdapter.tags.size() ? tagAdapter.tags.get(i) : null;
                tagView = null;
                if (reviewTag != null) {
                    int layoutRes = tagAdapter.getLayoutId(i) != 0 ? tagAdapter.getLayoutId(i) : tagAdapter.layoutRes;
                    // Inflated with this view as parent but not attached, so the params come from
                    // generateLayoutParams as the MarginLayoutParams that bindHashtagView casts
                    // to.
                    tagView = tagAdapter.inflater.inflate(layoutRes, this, false);
                    bindHashtagView(reviewTag, tagView);
                }
                if (tagView != null) {
                    addView(tagView);
                }
            }
            invalidate();
        }
    }

    /**
     * Zero right or bottom margins are replaced by the adapter's spacing and lineSpacing; a right
     * margin of 0 with spacing 8 becomes 8, while a right margin of 4 stays 4. A rating of -1
     * appends the other user's first name and uses an orange border; any other rating, null
     * included, uses a green one.
     */
    private void bindHashtagView(ReviewTag reviewTag, View hashtagView) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) hashtagView.getLayoutParams();
        int left = layoutParams.leftMargin;
        int top = layoutParams.topMargin;
        int right = layoutParams.rightMargin > 0 ? layoutParams.rightMargin : tagAdapter.spacing;
        int bottom = layoutParams.bottomMargin > 0 ? layoutParams.bottomMargin : tagAdapter.lineSpacing;
        layoutParams.setMargins(left, top, right, bottom);
        AppCompatTextView tvHashTag = hashtagView.findViewById(R.id.tvHashtag);
        if (tvHashTag != null) {
            try {
                if (reviewTag.getTagRating() != null && reviewTag.getTagRating() == -1) {
                    tvHashTag.setText(tagAdapter.capitalize(reviewTag.getTagDescription().concat(" ").concat(UserProfileActivity.otherUserFirstName)));
                    tvHashTag.setBackground(tagAdapter.context.getResources().getDrawable(R.drawable.bg_hashtag_orange_cornerless_border));
                } else {
                    tvHashTag.setText(tagAdapter.capitalize(Objects.requireNonNull(reviewTag.getTagDescription())));
                    tvHashTag.setBackground(tagAdapter.context.getResources().getDrawable(R.drawable.bg_hashtag_green_cornerless_border));
                }
            } catch (Resources.NotFoundException exception) {
                exception.printStackTrace();
                tvHashTag.setText(tagAdapter.capitalize(Objects.requireNonNull(reviewTag.getTagDescription())));
            }
        }
    }

    /**
     * This getter and the ones below read the adapter's fields directly.
     */
    public int getHashTagBackgroundColor() {
        return tagAdapter.backgroundColor;
    }

    public int getHashTagBackgroundColorSelected() {
        return tagAdapter.backgroundColorSelected;
    }

    public int getHashTagLayoutRes() {
        return tagAdapter.layoutRes;
    }

    public List<ReviewTag> getHashTagList() {
        return tagAdapter.tags;
    }

    public int getHashTagPadding() {
        return tagAdapter.padding;
    }

    public int getHashTagSidePadding() {
        return tagAdapter.sidePadding;
    }

    public int getHashTagSpacing() {
        return tagAdapter.spacing;
    }

    public int getLineSpacing() {
        return tagAdapter.lineSpacing;
    }

    /**
     * Places children from the left padding; when a child's margin-inclusive width would pass the
     * right padding edge, it starts a new line lowered by the previous line's height. With width
     * 300, no padding and children 120 wide, the third reaches 360, so it moves to x 0 on line
     * two.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (tagAdapter != null) {
            int width = getMeasuredWidth();
            int paddingLeft = getPaddingLeft();
            int paddingTop;
            int tx = paddingLeft;
            int ty = paddingTop = getPaddingTop();
            int childCount = getChildCount();
            // Starts from the first recorded line height, or 0 when onMeasure recorded none.
            int lineHeight = lineHeights.size() > 0 ? lineHeights.get(0) : 0;
            int lineNum = 0;
            for (int i = 0; i < childCount; i++) {
                if (tagAdapter.tags.isEmpty() || tagAdapter.tags.size() <= 0) {
                    continue;
                }
                ReviewTag reviewTag = tagAdapter.tags.get(i);
                View childView = this.getChildAt(i);
                ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                // Gone children take no horizontal space.
                if (childView.getVisibility() == GONE) {
                    continue;
                }
                int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                tx += childWidth;
                if (tx + getPaddingRight() > width) {
                    tx = getPaddingLeft() + childWidth;
                    ty += lineHeight;
                    lineHeight = lineHeights.get(++lineNum);
                }
                // tx is the right edge of the child's margin box, so the margins are subtracted
                // back out to get the view's bounds.
                childView.layout(tx - childWidth + lp.leftMargin, ty + lp.topMargin, tx - lp.rightMargin, ty + childHeight - lp.bottomMargin);
            }
        }
    }

    public void setHasBackground(boolean hasBackground) {
        // Requires an adapter; the option itself is not stored.
        Objects.requireNonNull(tagAdapter);
    }

    /**
     * This setter and the ones below write straight into the adapter and do not rebuild the
     * children.
     */
    public void setHashTagBackgroundColor(@ColorInt int backgroundColor) {
        tagAdapter.backgroundColor = backgroundColor;
    }

    public void setHashTagBackgroundColorSelected(@ColorInt int backgroundColorSelected) {
        tagAdapter.backgroundColorSelected = backgroundColorSelected;
    }

    public void setHashTagBackgroundRes(@DrawableRes int backgroundRes) {
        // Requires an adapter; the option itself is not stored.
        Objects.requireNonNull(tagAdapter);
    }

    public void setHashTagLayoutRes(@LayoutRes int layoutRes) {
        tagAdapter.layoutRes = layoutRes;
    }

    public void setHashTagPadding(int padding) {
        tagAdapter.padding = padding;
    }

    public void setHashTagSidePadding(int padding) {
        tagAdapter.sidePadding = padding;
    }

    public void setHashTagSpacing(int spacing) {
        tagAdapter.spacing = spacing;
    }

    public void setLineSpacing(int lineSpacing) {
        tagAdapter.lineSpacing = lineSpacing;
    }

    public void setToleratingDuplicate(boolean tolerating) {
        // Requires an adapter; the option itself is not stored.
        Objects.requireNonNull(tagAdapter);
    }

    /**
     * These overrides give every child MarginLayoutParams, which onMeasure, onLayout and
     * bindHashtagView cast to.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public HashtagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * Measures the children, then repeats the wrapping that onLayout performs, adding one
     * lineHeights entry per finished line and summing those entries with the vertical padding to
     * get the height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        lineHeights.clear();
        int width = getMeasuredWidth();
        int height = getPaddingTop() + getPaddingBottom();
        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            // True only for the last child, whose line is recorded even though it never overflows.
            boolean newLine = (i == childCount - 1);
            if (childView.getVisibility() == GONE) {
                if (newLine) {
                    lineHeights.add(lineHeight);
                }
                continue;
            }
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A chip wider than half the view gets a new layout width. If the line is under half
            // full and this is not the first child, it takes the rest of the line (width 400,
            // lineWidth 150, margins 10 gives 240); otherwise it keeps its measured width.
            // childWidth below still uses the width measured earlier.
            if (childWidth > width / 2) {
                if (lineWidth < width / 2 && i != 0) {
                    lp.width = width - lineWidth - (lp.leftMargin + lp.rightMargin);
                } else {
                    lp.width = childView.getMeasuredWidth();
                }
                lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
                childView.setLayoutParams(lp);

                AppCompatTextView tv = childView.findViewById(R.id.tvHashtag);
                if (tv != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    // The text view's weight is set to the full view width, and its parent must be
                    // a LinearLayout for this cast.
                    params.weight = width;
                    tv.setLayoutParams(params);
                }
            }
            // A child wider than the view widens the measured width to fit it.
            if (childWidth > width) {
                width = childWidth;
            }
            lineWidth += childWidth;
            // Overflow closes the current line: its height is recorded and the overflowing child
            // starts the next line.
            if (lineWidth > width - getPaddingLeft() - getPaddingRight()) {
                lineWidth = childWidth;
                lineHeights.add(lineHeight);
                lineHeight = 0;
            }
            lineHeight = Math.max(lineHeight, childHeight);
            if (newLine) {
                lineHeights.add(lineHeight);
            }
        }
        for (Integer h : lineHeights) {
            height += h;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * deleteObservers removes every other observer, so only this view follows the adapter; the
     * children are then built from its current tags.
     */
    public void setAdapter(HashtagAdapter adapter) {
        this.tagAdapter = adapter;
        tagAdapter.deleteObservers();
        this.tagAdapter.addObserver(this);
        refreshTagViews();
    }

    /**
     * Children rebuild only when the adapter notifies its observers, which reaches update.
     */
    public void setHashTagList(ArrayList<ReviewTag> reviewTagList) {
        tagAdapter.setTags(reviewTagList);
    }

    /**
     * Any notification from the observed adapter rebuilds all children, whatever its argument.
     */
    @Override
    public void update(Observable o, Object arg) {
        refreshTagViews();
    }

}
