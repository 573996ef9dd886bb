package app.ui.bgreport;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parent from intercepting touch events on the touched view.
 */

public final class ParentTouchListener implements View.OnTouchListener {
    public static final ParentTouchListener INSTANCE = new ParentTouchListener();

    /**
     * Returning false leaves the touch to the view itself. It only stops ancestors such as a
     * scrolling list from taking the gesture.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
