/*
 * Checkbox listener bound to one contact: when its box toggles, it records the new state and
 * reports it through the adapter's Function3 listener.
 */
package q.a.a.a.a.contacts.ui.adapter;

import kotlin.jvm.functions.Function3;

import android.widget.CompoundButton;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactDetail contact;
    public final Function3 listener;

    public CheckChangeListener(ContactDetail contactDetail, Function3 listener) {
        this.contact = contactDetail;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ContactDetail contactDetail = this.contact;
        // The contact is updated before the listener runs, so the callback and any later rebind
        // read the same state the checkbox shows.
        contactDetail.setInvited(isChecked);
        this.listener.invoke(contactDetail, Boolean.valueOf(isChecked), 1);
    }
}
