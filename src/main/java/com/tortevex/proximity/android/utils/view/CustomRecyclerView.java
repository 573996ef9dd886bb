/*
 * Extends RecyclerView so that its layout manager comes from XML attributes and a separate
 * empty-state view replaces the list whenever the adapter has no items. The constructor reads the
 * attributes once and installs a linear, grid or staggered grid manager. setAdapter moves one
 * shared data observer from the old adapter to the new one, and each change, insert or remove it
 * reports calls refreshEmptyState, which swaps visibilities and fills the empty view through
 * updateEmptyViews. The setEmpty helpers all funnel into setEmptyState, which stores the texts,
 * image, loading flag and listener that updateEmptyViews reads later; nothing shows until
 * setEmptyView has supplied a view.
 */
package com.tortevex.proximity.android.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tortevex.proximity.androidapp.R;

import app.core.ui.common.Styleables;
import com.bumptech.glide.Glide;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Must contain views with the ids tvEmptyTitle, tvEmptyDescription, ivEmptyImage, btnEmpty and
     * pbRecyclerLoader, because updateEmptyViews looks up each one and uses it directly.
     */
    public View emptyView;

    /**
     * Drawable resource for the empty image; only values above zero show the image, so 0 hides it.
     */
    public int emptyImageRes;
    public String emptyTitle;
    public String emptyDescription;
    public String emptyButtonText;
    public boolean loading;

    /**
     * Looked up again from emptyView on every updateEmptyViews call.
     */
    public AppCompatButton emptyButton;

    /**
     * The button's lambda reads this field at tap time, so setting it to null later makes an
     * already installed button listener do nothing.
     */
    public OnClickListener emptyClickListener;

    public CustomRecyclerView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Attributes are read by index from the Styleables array; when none are set the defaults
        // give a vertical linear layout with span count 1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CustomRecyclerView);
        // 0 = LinearLayoutMgr, 1 = GridLayoutMgr, 2 = StaggeredGridLayoutMgr
        int layoutManager = typedArray.getInt(2, 0);
        // 0 = Vertical Orientation, 1 = Horizontal Orientation
        int orientation = typedArray.getInt(1, 0);
        int spanCount = typedArray.getInt(0, 1);
        // Skipped in the layout editor preview, where isInEditMode is true, so no manager is set
        // there.
        if (!isInEditMode()) {
            LayoutManager _layoutManager;
            int _orientation;
            // Any orientation value other than 1 falls back to vertical; an attribute of 5, for
            // example, yields VERTICAL.
            switch (orientation) {
                case 0:
                    _orientation = VERTICAL;
                    break;
                case 1:
                    _orientation = HORIZONTAL;
                    break;
                default:
                    _orientation = VERTICAL;
                    break;
            }
            // spanCount only matters for the two grid cases; an unknown manager value such as 3
            // falls back to a linear manager.
            switch (layoutManager) {
                case 0:
                    _layoutManager = new LinearLayoutManager(context, _orientation, false);
                    break;
                case 1:
                    _layoutManager = new GridLayoutManager(context, spanCount, _orientation, false);
                    break;
                case 2:
                    _layoutManager = new StaggeredGridLayoutManager(spanCount, _orientation);
                    break;
                default:
                    _layoutManager = new LinearLayoutManager(context, _orientation, false);
                    break;
            }
            setLayoutManager(_layoutManager);
            typedArray.recycle();
        }

    }

    /**
     * Only full changes, inserts and removes are overridden to trigger a refresh; item-range
     * changes and moves leave the empty state as it was.
     */
    public AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshEmptyState();
        }
    };

    /**
     * Does nothing until both an empty view and an adapter are set. emptyView shows while the
     * adapter is empty and hides once it holds items; the list itself does the opposite.
     */
    public void refreshEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : View.VISIBLE);
            // The empty view's content is rewritten on every refresh, even when the empty view has
            // just been hidden.
            updateEmptyViews();
        }
    }

    /**
     * Looks up the child views on each call, sets their visibility from the stored fields,
     * restarts a zoom-in on title, description and button, loads the image, then writes the texts.
     * It must only run with emptyView set, which refreshEmptyState and setEmptyState both check
     * first.
     */
    public final void updateEmptyViews() {
        AppCompatTextView tvEmptyTitle = emptyView.findViewById(R.id.tvEmptyTitle);
        AppCompatTextView tvEmptyDescription = emptyView.findViewById(R.id.tvEmptyDescription);
        AppCompatImageView ivEmptyImage = emptyView.findViewById(R.id.ivEmptyImage);
        emptyButton = emptyView.findViewById(R.id.btnEmpty);
        ProgressBar pbRecyclerLoader = emptyView.findViewById(R.id.pbRecyclerLoader);

        // Three separate Animation instances are loaded, so each view gets its own instance.
        Animation zoomIn = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
        Animation zoomIn2 = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
        Animation zoomIn3 = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);

        // Empty or null text hides the matching view; setEmptyData(true), for example, passes
        // empty strings and image 0, leaving only the progress bar visible.
        tvEmptyDescription.setVisibility(TextUtils.isEmpty(emptyDescription) ? GONE : View.VISIBLE);
        tvEmptyTitle.setVisibility(TextUtils.isEmpty(emptyTitle) ? GONE : View.VISIBLE);
        emptyButton.setVisibility(TextUtils.isEmpty(emptyButtonText) ? GONE : View.VISIBLE);
        ivEmptyImage.setVisibility(emptyImageRes > 0 ? View.VISIBLE : GONE);
        pbRecyclerLoader.setVisibility(loading ? View.VISIBLE : GONE);

        // Animation and image-loading exceptions are printed and swallowed, so the texts below are
        // still set.
        try {
            tvEmptyTitle.startAnimation(zoomIn);
            tvEmptyDescription.startAnimation(zoomIn2);
            emptyButton.startAnimation(zoomIn3);
            // Checked after the visibility update above, so Glide runs only when emptyImageRes is
            // positive.
            if (ivEmptyImage.getVisibility() == VISIBLE) {
                Glide.with(this).load(emptyImageRes).into(ivEmptyImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvEmptyTitle.setText(emptyTitle);
        tvEmptyDescription.setText(emptyDescription);
        emptyButton.setText(emptyButtonText);
        // A listener is installed only when one was supplied; otherwise the button keeps whatever
        // listener an earlier call installed.
        if (emptyButton != null && emptyClickListener != null) {
            try {
                emptyButton.setOnClickListener(v -> {
                    if (emptyClickListener != null) {
                        emptyClickListener.onClick(v);
                    }
                });
            } catch (NullPointerException error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Title plus image, with no description, no button text, no listener and loading off.
     */
    public void setEmptyTitleAndImage(String emptyTitle, int emptyImageResId) {
        setEmptyState(emptyTitle, "", "", emptyImageResId, false, null);
    }

    /**
     * Replaces emptyClickListener with listener. Views update now only if the empty view is visible;
     * otherwise the values apply on the next refreshEmptyState.
     */
    public void setEmptyState(String emptyTitle, String emptyDescription, String emptyButtonText, int emptyImageRes, boolean loading, OnClickListener listener) {
        this.emptyTitle = emptyTitle;
        this.emptyDescription = emptyDescription;
        this.emptyButtonText = emptyButtonText;
        this.emptyImageRes = emptyImageRes;
        this.loading = loading;
        this.emptyClickListener = listener;
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            updateEmptyViews();
        }
    }

    /**
     * Title and progress bar only; the image id 0 hides the image.
     */
    public void setEmptyTitleAndLoading(String emptyTitle, boolean loading) {
        setEmptyState(emptyTitle, "", "", 0, loading, null);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is moved rather than just added, so an adapter that was swapped out no
        // longer drives this view's empty state.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }

        // Runs for a null adapter too, where refreshEmptyState does nothing and visibilities stay
        // as they were.
        refreshEmptyState();
    }

    /**
     * Shows only a title, clearing description, button, image, loading and listener.
     */
    public void setEmptyData(String emptyTitle) {
        setEmptyState(emptyTitle, "", "", 0, false, null);
    }

    /**
     * Clears every text and the image, keeping only the loading flag.
     */
    public void setEmptyData(boolean loading) {
        setEmptyState("", "", "", 0, loading, null);
    }

    /**
     * Refreshes at once, so calling this after setAdapter still applies the current item count.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        refreshEmptyState();
    }

}
