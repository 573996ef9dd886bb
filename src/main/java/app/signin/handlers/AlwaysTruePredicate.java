/*
 * RxJava predicate that accepts every Boolean, true or false; only a null item fails, through the
 * not-null check.
 */
package app.signin.handlers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTruePredicate<T> implements Predicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return true;
    }
}
