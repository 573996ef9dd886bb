package app.core.ui.common;

import com.tortevex.proximity.androidapp.R;

/**
 * Attribute sets read by the custom views through obtainStyledAttributes.
 */
public final class Styleables {
    /**
     * CustomRecyclerView: index 0 span count, 1 orientation (0 vertical, 1 horizontal), 2 layout
     * manager (0 linear, 1 grid, 2 staggered grid).
     */
    public static final int[] CustomRecyclerView = R.styleable.CustomRecyclerView;
}
