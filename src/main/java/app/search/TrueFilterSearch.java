/*
 * Rx predicate that lets every Boolean through, true or false. Only a null value or a non-Boolean
 * argument fails, through the non-null check or the cast.
 */
package app.search;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilterSearch<T> implements Predicate {
    public static final TrueFilterSearch INSTANCE = new TrueFilterSearch<>();

    public TrueFilterSearch() {
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return true;
    }
}
