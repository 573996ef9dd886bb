/*
 * Kotlin three-argument function object that passes a clicked item, its adapter position and a
 * status code to the fragment's handleProfileResult, unboxing both Integers first.
 */
package app.userlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.WSFUData;

public final class ItemClickHandler extends Lambda<Unit> implements Function3<WSFUData, Integer, Integer, Unit> {
    public final WsfuFragment fragment;

    @Override
    public Unit invoke(WSFUData sender, Integer position, Integer newStatus) {
        fragment.handleProfileResult(sender, position.intValue(), newStatus.intValue());
        return Unit.INSTANCE;
    }

    public ItemClickHandler(WsfuFragment fragment) {
        // The arity passed to the Kotlin Lambda base class.
        super(3);
        this.fragment = fragment;
    }
}
