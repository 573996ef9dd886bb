/*
 * Kotlin Function3 lambda used as the contact adapter's listener; it unboxes its arguments and
 * returns Unit.INSTANCE so Kotlin callers get a value.
 */
package q.a.a.a.a.contacts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.ContactDetail;
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;

/**
 * Three-argument callback for the adapter: the contact, its new checked state and a position,
 * passed straight to onContactAction.
 */
public final class ItemClickHandler extends Lambda<Unit> implements Function3<ContactDetail, Boolean, Integer, Unit> {
    public final InviteContactActivity activity;

    public ItemClickHandler(InviteContactActivity inviteContactActivity) {
        // The Lambda arity of 3 matches Function3, the count Kotlin reflection and invocation
        // helpers report.
        super(3);
        this.activity = inviteContactActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ContactDetail contactDetail, Boolean bool, Integer num) {
        // Unboxing happens before the contact null check, so a null Boolean or Integer throws
        // NullPointerException here, ahead of the item check.
        boolean checked = bool.booleanValue();
        int position = num.intValue();
        Intrinsics.checkNotNullParameter(contactDetail, "item");
        InviteContactActivity.onContactAction(this.activity, contactDetail, checked, position);
        return Unit.INSTANCE;
    }
}
