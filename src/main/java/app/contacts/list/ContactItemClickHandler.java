package app.contacts.list;

import a0.Unit;
import a0.t.b.Function3;
import a0.t.c.Intrinsics;
import a0.t.c.Lambda;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

public final class ContactItemClickHandler extends Lambda implements Function3<ItemContact, Integer, Integer, Unit> {
    public final ContactListFragment fragment;

    public ContactItemClickHandler(ContactListFragment contactListFragment) {
        super(3);
        this.fragment = contactListFragment;
    }

    /**
     * Both Integer arguments are unboxed before the item check, so a null index throws
     * NullPointerException. The values pass unchanged to handleContactClick.
     */
    @Override
    public Unit invoke(ItemContact itemContact, Integer first, Integer second) {
        int i = ((Number) first).intValue();
        int i2 = ((Number) second).intValue();
        Intrinsics.e(itemContact, "item");
        ContactListFragment.handleContactClick(this.fragment, itemContact, i, i2);
        return Unit.INSTANCE;
    }
}
