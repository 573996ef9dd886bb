/*
 * RxJava predicate that accepts every Boolean it is given, true or false; only a null argument
 * fails, through the Kotlin null check.
 */
package app.login;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTruePredicate<T> implements Predicate<Boolean> {

    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate<>();

    @Override
    public boolean test(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
