/*
 * Checked-change listener that ignores every toggle; its single stateless INSTANCE can serve any
 * number of buttons.
 */
package app.ui.reviewtags;

import android.widget.CompoundButton;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoOpCheckedListener INSTANCE = new NoOpCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
