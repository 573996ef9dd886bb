package q.a.a.a.a.contacts.ui.adapter;

import a0.t.b.q_2;

import android.widget.CompoundButton;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactDetail contact;
    public final q_2 listener;

    public CheckChangeListener(ContactDetail contactDetail, q_2 listener) {
        this.contact = contactDetail;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ContactDetail contactDetail = this.contact;
        // The model is updated before the callback, so the listener sees the new state. Position
        // is always passed as 1, not the row's position.
        contactDetail.setInvited(isChecked);
        this.listener.b(contactDetail, Boolean.valueOf(isChecked), 1);
    }
}
