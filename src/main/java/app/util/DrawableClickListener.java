/*
 * Touch listener for a text view that treats a press on its right-hand compound drawable as a tap,
 * handing the context, text and link to DialogUtils.onEndDrawableClick.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.billing.DialogUtils;

public final class DrawableClickListener implements View.OnTouchListener {
    public final AppCompatTextView textView;
    public final Context context;
    public final String text;
    public final String link;

    public DrawableClickListener(AppCompatTextView appCompatTextView, Context context2, String str, String str2) {
        this.textView = appCompatTextView;
        this.context = context2;
        this.text = str;
        this.link = str2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                // Index 2 of getCompoundDrawables is the right drawable; when none is set it is
                // null, and the dereference below then lands in the catch.
                Drawable drawable = this.textView.getCompoundDrawables()[2];
                // The hit zone is a strip as wide as the drawable at the view's right edge: with a
                // view width of 300 and a 40-wide drawable, x from 260 upward counts.
                if (motionEvent.getX() >= ((float) (this.textView.getWidth() - drawable.getBounds().width()))) {
                    DialogUtils.onEndDrawableClick(this.context, this.text, this.link);
                }
            } catch (Exception e) {
                // no end drawable: the touch is ignored
            }
        }
        // Every event is reported as consumed, so the text view's own touch handling does not run
        // while this listener is set.
        return true;
    }
}
