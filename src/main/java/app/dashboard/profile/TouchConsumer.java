/*
 * Shared touch listener that reports every touch as consumed, so the view it is set on never
 * passes touches on.
 */
package app.dashboard.profile;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer
        implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View host, MotionEvent event) {
        return true;
    }
}
