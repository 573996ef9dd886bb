/*
 * Singleton RxJava predicate that accepts every non-null Boolean; the Kotlin parameter check
 * throws on a null value instead.
 */
package app.contacts;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueEventFilter<T> implements Predicate {
    public static final AlwaysTrueEventFilter INSTANCE = new AlwaysTrueEventFilter();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return true;
    }
}
