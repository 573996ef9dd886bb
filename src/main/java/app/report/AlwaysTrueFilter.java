/*
 * Singleton RxJava predicate that lets every non-null Boolean through; a null value fails the
 * Kotlin check and throws.
 */
package app.report;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueFilter implements Predicate {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return true;
    }
}
