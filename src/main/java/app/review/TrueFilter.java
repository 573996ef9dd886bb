/*
 * Rx predicate that passes every Boolean, true or false. A null value fails the Kotlin non-null
 * check, and a non-Boolean fails the cast.
 */
package app.review;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements Predicate {
    public static final TrueFilter INSTANCE = new TrueFilter();

    public TrueFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return true;
    }
}
