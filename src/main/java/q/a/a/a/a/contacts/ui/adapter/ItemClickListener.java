/*
 * Row click listener that toggles the contact's invite checkbox. The toggle goes through the
 * checkbox, so the change reaches the model through CheckChangeListener rather than directly.
 */
package q.a.a.a.a.contacts.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.resources.ViewIds;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;

public final class ItemClickListener implements View.OnClickListener {
    public final ContactDetail contact;
    public final ContactViewHolder holder;

    public ItemClickListener(ContactViewHolder contactViewHolder, ContactDetail contactDetail) {
        this.holder = contactViewHolder;
        this.contact = contactDetail;
    }

    @Override
    public final void onClick(View view) {
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) this.holder.getView(ViewIds.cbInvite);
        Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "cbInvite");
        // Setting the opposite of isInvited changes the checkbox state, which fires
        // CheckChangeListener to update the contact and notify the adapter's listener.
        appCompatCheckBox.setChecked(!this.contact.isInvited());
    }
}
