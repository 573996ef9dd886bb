/*
 * Opens the tag info dialog when a press lands on the right-hand compound drawable of tagView. It
 * compares the touch x against the view width minus that drawable's bounds width.
 */
package account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DialogUtils;

public final class TagDrawableTouchListener implements View.OnTouchListener {
    public final AppCompatTextView tagView;
    public final Context context;
    public final String tagName, url;

    /**
     * The fourth argument is stored as url and later passed to showTagInfo in that role.
     */
    public TagDrawableTouchListener(AppCompatTextView tvView, Context context, String tagName, String tokenSummary) {
        this.tagView = tvView;
        this.context = context;

        this.tagName = tagName;
        this.url = tokenSummary;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The dialog opens on press, not release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only touches on the right-hand compound drawable open the info dialog.
            Drawable drawable = this.tagView.getCompoundDrawables()[2];
            // A right drawable must be set; without one getBounds throws NullPointerException, and
            // nothing here catches it. Example: width 200 and drawable 40 open the dialog for x of
            // 160 or more.
            if (event.getX() >= (float) (this.tagView.getWidth() - drawable.getBounds().width())) {
                DialogUtils.showTagInfo(this.context, this.tagName, this.url);
            }
        }
        // Every event is consumed, so the view's own touch handling never runs.
        return true;
    }
}
