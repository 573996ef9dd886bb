/*
 * Touch listener for a tag text view. A press opens DialogUtils.showTagInfo with the tag name and
 * url when its x lies within the width of the right-hand compound drawable, counted back from the
 * view's right edge. Any exception during the check is swallowed.
 */
package account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DialogUtils;

public final class TagDrawableSafeTouchListener implements View.OnTouchListener {
    public final Context context;
    public final AppCompatTextView tagView;
    public final String tagName, url;

    public TagDrawableSafeTouchListener(Context context, AppCompatTextView tagView, String tagName, String url) {
        this.context = context;
        this.tagView = tagView;

        this.tagName = tagName;
        this.url = url;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN, so only the initial press is tested; moves and
        // releases are consumed without effect.
        if (action == 0) {
            // With no right drawable, getBounds throws NullPointerException; the empty catch
            // swallows it and the touch does nothing.
            try {
                Drawable drawable = this.tagView.getCompoundDrawables()[2];
                // Example: in a 300px-wide view with a 48px drawable, the dialog opens for x of
                // 252 or more.
                if (event.getX() >= (float) (this.tagView.getWidth() - drawable.getBounds().width())) {
                    DialogUtils.showTagInfo(this.context, this.tagName, this.url);
                }
            } catch (Exception ignored) {
            }
        }
        // Returning true consumes every touch event, so the view's own onTouchEvent never receives
        // it.
        return true;
    }

}
