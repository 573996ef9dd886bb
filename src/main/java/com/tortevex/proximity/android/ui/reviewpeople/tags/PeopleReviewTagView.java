/*
 * Shows review tags as chips that wrap onto new lines, while an adapter holds the tag list,
 * inflater, layout ids and spacing values. The view observes the adapter through
 * java.util.Observer, so each notification calls refreshTags, which clears the selection and
 * inflates one child per tag. onMeasure walks the children to find line breaks and stores each
 * line's height in lineHeights. onLayout repeats that walk to place every child, and it also
 * applies backgrounds, selected state and click toggles that keep lstSelectedTags in step with
 * what is shown.
 */
package com.tortevex.proximity.android.ui.reviewpeople.tags;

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
import androidx.core.content.ContextCompat;

import listener.ReviewTagListener;
import app.ui.reviewtag.PeopleReviewTagAdapter;
import app.ui.reviewtag.ReviewTagAdapter;
import app.util.AppUtils;
import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class PeopleReviewTagView
        extends ViewGroup
        implements Observer {

    /**
     * The constructor sets this through setAdapter. A null adapter makes the getters and setters
     * throw, while onLayout simply returns.
     */
    public ReviewTagAdapter adapter;
    /**
     * When this is set, onLayout makes children clickable and gives them the toggle handler.
     */
    public ReviewTagListener hashTagClickListener;
    /**
     * Review ids of the selected tags. Each refresh clears the list, onLayout refills it from each
     * tag's selected flag, and clicks change it afterwards.
     */
    public List<Integer> lstSelectedTags = new ArrayList<>();
    /**
     * Maps tag type id to its child view. onLayout fills it, including for GONE children;
     * refreshTags does not clear it, so an entry is replaced only when a later layout writes the
     * same id.
     */
    public HashMap<Integer, View> tagViewsById = new HashMap<>();

    public PeopleReviewTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PeopleReviewTagAdapter(this, context));
    }

    /**
     * Rebuilds all children from adapter.tags in list order. addTagView adds a child only for a
     * non-null tag, so child i matches tag i when the list holds no nulls.
     */
    public void refreshTags() {
        if (adapter != null) {

            removeAllViews();
            lstSelectedTags.clear();

            for (int i = 0; i < adapter.tags.size(); i++) {
                addTagView(i, i < adapter.tags.size() ? adapter.tags.get(i) : null);
            }
            invalidate();
        }
    }

    private void addTagView(int position, ReviewTag reviewTag) {
        View view = null;
        if (reviewTag != null) {

            // A per-position layout from the adapter wins; 0 means there is none, and the
            // adapter's default layoutId is used.
            int layId = adapter.getLayoutResId(position);
            if (layId == 0) {
                layId = adapter.layoutId;
            }

            // Inflating with this view as parent but without attaching makes the inflater call
            // generateLayoutParams(AttributeSet). The child therefore gets MarginLayoutParams
            // carrying its XML margins, which the cast below relies on.
            view = adapter.inflater.inflate(layId, this, false);
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();

            view.findViewById(R.id.llSubMain);

            // Positive XML right and bottom margins are kept; otherwise the adapter's spacing and
            // lineSpacing are used. For example, a right margin of 0 with spacing 8 becomes 8,
            // while a right margin of 4 stays 4.
            lp.setMargins(lp.leftMargin, lp.topMargin, (lp.rightMargin > 0) ? lp.rightMargin : adapter.spacing, (lp.bottomMargin > 0) ? lp.bottomMargin : adapter.lineSpacing);

            AppCompatTextView textView = view.findViewById(R.id.tvHashtag);
            if (textView != null) {
                try {
                    // A rating of -1 gives ' - description ' followed by the other user's first
                    // name, lowercased and then passed through capitalizeWords. Any other rating
                    // gives ' + description'. A null rating or description shows ' + ' with the
                    // description, or with nothing.
                    if (reviewTag.getTagRating() != null && reviewTag.getTagDescription() != null) {
                        if (reviewTag.getTagRating() == -1) {
                            String userName = AppUtils.capitalizeWords(UserProfileActivity.otherUserFirstName.toLowerCase());
                            textView.setText(" - ".concat(reviewTag.getTagDescription()).concat(" ").concat(userName));
                        } else {
                            textView.setText(" + ".concat(reviewTag.getTagDescription()));
                        }
                    } else {
                        textView.setText(" + ".concat(reviewTag.getTagDescription() != null ? reviewTag.getTagDescription() : ""));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    textView.setText(" + ".concat(reviewTag.getTagDescription()));
                }
            }
            adapter.bindView(view, position);
        }

        if (view != null) {
            if (hashTagClickListener != null) {
                view.setClickable(true);
                view.setFocusable(true);
            }

            addView(view);
        }

    }

    public int getHashTagBackgroundColor() {
        return adapter.backgroundHashTag;
    }

    public int getHashTagBackgroundColorSelected() {
        return adapter.backgroundHashTagSelected;
    }

    public int getHashTagLayoutRes() {
        return adapter.layoutId;
    }

    public List<ReviewTag> getHashTagList() {
        return adapter.tags;
    }

    public int getHashTagPadding() {
        return adapter.padding;
    }

    public int getHashTagSidePadding() {
        return adapter.sidePadding;
    }

    public int getHashTagSpacing() {
        return adapter.spacing;
    }

    public int getLineSpacing() {
        return adapter.lineSpacing;
    }

    /**
     * Repeats onMeasure's wrapping. offsetX is the right edge after adding the child. When that
     * plus the right padding passes the width, the child starts a new line, offsetY grows by the
     * finished line's height, and the next stored height is used. Example, width 300 with no
     * padding or margins and children 120, 120 and 100 wide: the third reaches 340, so it moves to
     * x 0..100 on line two. The break rule has to match onMeasure, or lineHeights is read past its
     * end.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) {
            return;
        }

        int width = getMeasuredWidth();
        int offsetX = getPaddingLeft();
        int offsetY = getPaddingTop();
        int lineWidth;
        int lineHeight;

        int childCount = getChildCount();
        lineHeight = lineHeights.size() > 0 ? lineHeights.get(0) : 0;
        int lineIndex = 0;

        for (int i = 0; i < childCount; i++) {
            if (adapter.tags.isEmpty()) {
                continue;
            }
            if (adapter.tags.size() <= 0) {
                continue;
            }
            // Child i is paired with tag i, in the order refreshTags added them.
            ReviewTag reviewTag = adapter.tags.get(i);

            View child = getChildAt(i);
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
            tagViewsById.put(reviewTag.getTagTypeId(), child);

            if (child.getVisibility() == GONE) {
                continue;
            }

            lineWidth = child.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;

            offsetX += lineWidth;
            if (getPaddingRight() + offsetX > width) {
                offsetX = lineWidth + getPaddingLeft();
                offsetY += lineHeight;
                lineHeight = lineHeights.get(++lineIndex);
            }

            child.layout(offsetX - lineWidth + cParams.leftMargin,
                    offsetY + cParams.topMargin,
                    offsetX - cParams.rightMargin,
                    offsetY + childHeight - cParams.bottomMargin);
            // Only a rating of exactly 1 gets people_reviewtag_selector; null, -1 and every other
            // value get the orange selector.
            child.setBackgroundResource(reviewTag.getTagRating() != null && reviewTag.getTagRating() == 1 ? R.drawable.people_reviewtag_selector : R.drawable.people_reviewtag_selector_orange);
            //After inflating tag views this code set background selection.
            AppCompatTextView tvHashTag = child.findViewById(R.id.tvHashtag);
            // onLayout can run many times, so a tag's id is added only if it is missing.
            if (reviewTag.isSelected()) {
                tvHashTag.setTextColor(ContextCompat.getColor(child.getContext(), R.color.white));
                child.setSelected(true);
                if (!lstSelectedTags.contains(reviewTag.getReviewId())) {
                    lstSelectedTags.add(reviewTag.getReviewId());
                }
            }

            if (hashTagClickListener != null) {
                // Each layout pass replaces this listener. A click flips the child's selected
                // state, text colour and membership in lstSelectedTags, then reports the tag and
                // its new state. An exception is printed and dropped, and any changes made before
                // it stay.
                child.setOnClickListener(v -> {

                    try {
                        AppCompatTextView tvHashTagInner = child.findViewById(R.id.tvHashtag);

                        if (child.isSelected()) {
                            tvHashTagInner.setTextColor(ContextCompat.getColor(child.getContext(), R.color.gray_text));
                            child.setSelected(false);
                            lstSelectedTags.remove(reviewTag.getReviewId());
                        } else {
                            tvHashTagInner.setTextColor(ContextCompat.getColor(child.getContext(), R.color.white));
                            child.setSelected(true);
                            lstSelectedTags.add(reviewTag.getReviewId());
                        }
                        hashTagClickListener.onTagSelected(reviewTag, child.isSelected());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                });
            }

        }
    }

    public void setHasBackground(boolean hasBackground) {
        if (adapter == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The setters only store the value on the adapter. Children that already exist keep their
     * layout and margins until refreshTags inflates them again.
     */
    public void setHashTagBackgroundColor(@ColorInt int color) {
        adapter.backgroundHashTag = color;
    }

    public void setHashTagBackgroundColorSelected(@DrawableRes int color) {
        adapter.backgroundHashTagSelected = color;
    }

    public void setHashTagLayoutRes(@LayoutRes int layoutRes) {
        adapter.layoutId = layoutRes;
    }

    public void setHashTagPadding(int hashTagPadding) {
        adapter.padding = hashTagPadding;
    }

    public void setHashTagSidePadding(int hashTagSidePadding) {
        adapter.sidePadding = hashTagSidePadding;
    }

    public void setHashTagSpacing(int hashTagSpacing) {
        adapter.spacing = hashTagSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        adapter.lineSpacing = lineSpacing;
    }

    public void setToleratingDuplicate(boolean tolerateDuplicate) {
        if (adapter == null) {
            throw new NullPointerException();
        }
    }

    /**
     * All three factories return MarginLayoutParams, which the casts in addTagView, onMeasure and
     * onLayout depend on.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public ReviewTagAdapter getAdapter() {
        return adapter;
    }

    public List<Integer> getLstSelectedTags() {
        return lstSelectedTags;
    }

    /**
     * onMeasure writes one entry per line, and onLayout reads them by index.
     */
    public List<Integer> lineHeights = new ArrayList<>();

    /**
     * Children are measured first, and the view's own measured width sets the wrap limit. Each
     * child's width plus margins is added to the line. When the sum plus horizontal padding passes
     * the limit, the previous line's height is stored and the child opens a new line. The last
     * child, even a GONE one, closes the final line. Height is the top and bottom padding plus all
     * line heights.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        lineHeights.clear();
        int width = getMeasuredWidth();
        int height = getPaddingTop() + getPaddingBottom();

        int childCount = getChildCount();

        int lineThicknessForThisLine = 0;
        int lineWidthForThisLine = 0;
        for (int i = 0; i < childCount; ++i) {
            boolean lastChild = (i == childCount - 1);
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            if (child.getVisibility() == GONE) {
                if (lastChild) {
                    lineHeights.add(lineThicknessForThisLine);
                }

                continue;
            }

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Tags wider than half the view get their width fitted to the remaining line space
            if (childWidth > width / 2) {
                // Only the layout params change here, and childWidth below keeps the size measured
                // before the change, which applies on the next measure pass. A first child keeps
                // its width, a child on a line under half full gets the rest of that line, and
                // otherwise the child gets the full width minus margins.
                if (lineWidthForThisLine < width / 2) {
                    if (i == 0) {
                        lp.width = childWidth - (lp.leftMargin + lp.rightMargin);
                    } else {
                        lp.width = width - lineWidthForThisLine - (lp.leftMargin + lp.rightMargin);
                    }
                } else {
                    lp.width = width - (lp.leftMargin + lp.rightMargin);
                }
                lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);

                child.setLayoutParams(lp);

                AppCompatTextView textView = child.findViewById(R.id.tvHashtag);
                if (textView != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    params.weight = width / 2;
                    textView.setLayoutParams(params);
                }

            }

            // A child wider than the limit widens the whole view, so the measured width can be
            // larger than the width the parent offered.
            if (childWidth > width) {
                width = childWidth;
            }
            lineWidthForThisLine += childWidth;

            if (lineWidthForThisLine + getPaddingLeft() + getPaddingRight() > width) {
                lineHeights.add(lineThicknessForThisLine);
                lineWidthForThisLine = childWidth;
                lineThicknessForThisLine = 0;
            }
            lineThicknessForThisLine = Math.max(lineThicknessForThisLine, childHeight);

            if (lastChild) {
                lineHeights.add(lineThicknessForThisLine);
            }

        }

        for (int lineHeight : lineHeights) {
            height += lineHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * deleteObservers removes every other observer of this adapter, so an adapter shared by two
     * views updates only the last view it was given. The tags are then rebuilt at once.
     */
    public void setAdapter(ReviewTagAdapter adapter) {
        this.adapter = adapter;
        this.adapter.deleteObservers();
        this.adapter.addObserver(this);
        refreshTags();
    }

    public void setHashTagList(ArrayList<ReviewTag> hashTagList) {
        this.adapter.setTags(hashTagList);
    }

    public void setOnHashTagClickListener(ReviewTagListener hashTagClickListener) {
        this.hashTagClickListener = hashTagClickListener;
    }

    /**
     * Any adapter notification rebuilds all tags; the argument is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        refreshTags();
    }

}
