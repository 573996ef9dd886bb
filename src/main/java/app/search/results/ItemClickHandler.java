/*
 * Kotlin three-argument function that a list calls with a clicked ProviderResult and two Integers.
 * It unboxes both Integers and passes all three values unchanged to WhmiFragment.handleItemClick
 * with the fragment it holds.
 */
package app.search.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.ProviderResult;

public final class ItemClickHandler extends Lambda<Unit> implements Function3<ProviderResult, Integer, Integer, Unit> {
    public final WhmiFragment fragment;

    @Override
    public Unit invoke(ProviderResult item, Integer first, Integer second) {
        ProviderResult result = (ProviderResult) item;
        // Unboxing a null Integer throws NullPointerException, and both unboxings run before the
        // item's null check.
        int position = ((Number) first).intValue();
        int action = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(result, "item");
        WhmiFragment.handleItemClick(this.fragment, result, position, action);
        return Unit.INSTANCE;
    }

    public ItemClickHandler(WhmiFragment fragment) {
        // 3 is the function's arity, matching Function3.
        super(3);
        this.fragment = fragment;
    }
}
