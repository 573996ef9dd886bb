package q.a.a.a.a.contacts.ui;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.j;
import a0.t.c.k;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;

/**
 * Three-argument callback for the adapter: the contact, its new checked state and a position,
 * passed straight to onContactChecked.
 */
public final class ItemClickHandler extends k implements q_2<ContactDetail, Boolean, Integer, n> {
    public final InviteContactActivity activity;

    public ItemClickHandler(InviteContactActivity inviteContactActivity) {
        super(3);
        this.activity = inviteContactActivity;
    }

    @Override // a0.t.b.q_2
    public n b(ContactDetail contactDetail, Boolean bool, Integer num) {
        // Unboxing throws NullPointerException if either boxed argument is null.
        boolean checked = bool.booleanValue();
        int position = num.intValue();
        j.e(contactDetail, "item");
        InviteContactActivity.onContactChecked(this.activity, contactDetail, checked, position);
        return n.a;
    }
}
