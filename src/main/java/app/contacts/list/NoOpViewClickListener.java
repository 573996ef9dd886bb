/*
 * Click listener whose onClick ignores every click; it holds no state, so the one shared INSTANCE
 * can be reused anywhere.
 */
package app.contacts.list;

import android.view.View;

public final class NoOpViewClickListener implements View.OnClickListener {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener();

    @Override
    public final void onClick(View view) {
    }
}
