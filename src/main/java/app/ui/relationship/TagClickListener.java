package app.ui.relationship;

import a0.t.b.p;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public final String text;
    public final ReviewViewHolder holder;
    public final p listener;

    public TagClickListener(String str, ReviewViewHolder reviewViewHolder, p pVar) {
        this.text = str;
        this.holder = reviewViewHolder;
        this.listener = pVar;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so it follows moved rows. It is
        // RecyclerView.NO_POSITION (-1) while the holder is unbound.
        this.listener.invoke(this.text, Integer.valueOf(this.holder.getAdapterPosition()));
    }
}
