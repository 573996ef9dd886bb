/*
 * Predicate that accepts every non-null Boolean and throws on null or other types, so each item of
 * a Boolean stream passes.
 */
package provider.rx.callbacks;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TruePredicate<T> implements Predicate {
    public static final TruePredicate INSTANCE = new TruePredicate<>();

    @Override
    public final boolean test(Object o) {
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        return true;
    }
}
