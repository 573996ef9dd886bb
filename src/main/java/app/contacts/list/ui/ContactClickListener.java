package app.contacts.list.ui;

import a0.t.b.q_2;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

public final class ContactClickListener implements View.OnClickListener {
    public final q_2 listener;
    public final ItemContact contact;
    public final ContactViewHolder holder;

    public ContactClickListener(ContactViewHolder holder, q_2 listener, ItemContact contact) {
        this.holder = holder;
        this.listener = listener;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than captured at bind, so it follows later
        // moves. It may be NO_POSITION.
        this.listener.b(this.contact, this.holder.getAdapterPosition(), 3);
    }
}
