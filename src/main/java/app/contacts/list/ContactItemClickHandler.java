/*
 * Kotlin three-argument click callback bound to one ContactListFragment. It unboxes the two
 * Integer arguments and passes them, with the item, to the fragment's static handleContactClick.
 */
package app.contacts.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.ItemContact;

public final class ContactItemClickHandler extends Lambda<Unit> implements Function3<ItemContact, Integer, Integer, Unit> {
    public final ContactListFragment fragment;

    public ContactItemClickHandler(ContactListFragment contactListFragment) {
        // The arity of 3 passed to Lambda matches the three parameters of invoke.
        super(3);
        this.fragment = contactListFragment;
    }

    @Override
    public Unit invoke(ItemContact itemContact, Integer first, Integer second) {
        // Both Integers are unboxed before the item check, so a null number throws here before
        // item is ever checked.
        int i = ((Number) first).intValue();
        int i2 = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(itemContact, "item");
        ContactListFragment.handleContactClick(this.fragment, itemContact, i, i2);
        return Unit.INSTANCE;
    }
}
