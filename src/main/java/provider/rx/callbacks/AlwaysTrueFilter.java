/*
 * Predicate that passes every non-null Boolean; null or any other type fails the cast or the null
 * check and throws.
 */
package provider.rx.callbacks;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueFilter<T> implements Predicate {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter<>();

    @Override
    public final boolean test(Object o) {
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        return true;
    }
}
