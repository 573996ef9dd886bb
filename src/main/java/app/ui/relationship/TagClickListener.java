/*
 * Click handler for one relationship row. It passes the stored text and the holder's adapter
 * position to the callback, reading the position at click time rather than bind time, so it can be
 * RecyclerView.NO_POSITION (-1) while the row is being removed.
 */
package app.ui.relationship;

import kotlin.jvm.functions.Function2;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public final String text;
    public final ReviewViewHolder holder;
    public final Function2 listener;

    public TagClickListener(String str, ReviewViewHolder reviewViewHolder, Function2 pVar) {
        this.text = str;
        this.holder = reviewViewHolder;
        this.listener = pVar;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.text, Integer.valueOf(this.holder.getAdapterPosition()));
    }
}
