package app.userlist;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.k;

import com.tortevex.proximity.android.datalayer.model.WSFUData;

/**
 * Forwards an item callback with its item, position and status to the fragment's profile-result
 * handling.
 */
public final class ItemClickHandler extends k implements q_2<WSFUData, Integer, Integer, n> {
    public final WsfuFragment fragment;

    @Override
    public n b(WSFUData sender, Integer position, Integer newStatus) {
        // Unboxing throws NullPointerException on a null position or status; a position of -1
        // passes through unchanged.
        WsfuFragment.handleProfileResult(fragment, sender, position.intValue(), newStatus.intValue());
        return n.a;
    }

    public ItemClickHandler(WsfuFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
