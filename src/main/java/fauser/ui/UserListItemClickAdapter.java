/*
 * Three-argument Kotlin function that receives a clicked user, its position and a third int, and
 * passes all three to FaUserFragment.openUserCopy for this fragment.
 */
package fauser.ui;

import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserListItemClickAdapter extends Lambda<Unit> implements Function3<UserGeneralInfo, Integer, Integer, Unit> {
    public final FaUserFragment fragment;

    public UserListItemClickAdapter(FaUserFragment faUserFragment) {
        super(3);
        this.fragment = faUserFragment;
    }

    @Override
    public Unit invoke(UserGeneralInfo item, Integer index, Integer view) {
        // Both Integers are unboxed first, so a null index or view throws NullPointerException
        // before the item is checked.
        int position = index.intValue();
        int action = view.intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        // Always returns Unit once the fragment call finishes.
        FaUserFragment.openUserCopy(this.fragment, item, position, action);
        return Unit.INSTANCE;
    }
}
