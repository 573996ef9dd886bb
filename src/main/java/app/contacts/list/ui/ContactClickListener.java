/*
 * Click handler for one contact row that passes the bound contact, the holder's adapter position
 * at click time and the fixed value 3 to the three-argument callback supplied by the adapter.
 */
package app.contacts.list.ui;

import kotlin.jvm.functions.Function3;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

public final class ContactClickListener implements View.OnClickListener {
    public final Function3 listener;
    public final ItemContact contact;
    public final ContactViewHolder holder;

    public ContactClickListener(ContactViewHolder holder, Function3 listener, ItemContact contact) {
        this.holder = holder;
        this.listener = listener;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.contact, this.holder.getAdapterPosition(), 3);
    }
}
