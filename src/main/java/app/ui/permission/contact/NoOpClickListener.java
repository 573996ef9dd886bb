/*
 * Click listener that ignores every click, shared through one stateless instance.
 */
package app.ui.permission.contact;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
