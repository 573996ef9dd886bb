/*
 * Supplies a shared RxJava Predicate on Booleans through INSTANCE; it passes true and false alike.
 */
package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

// Lets every emitted value through.
public final class BooleanTrueFilter implements Predicate<Boolean> {
    public static final BooleanTrueFilter INSTANCE = new BooleanTrueFilter();

    public BooleanTrueFilter() {
    }

    @Override
    public boolean test(Boolean hIt) {
        Boolean it = hIt;
        // A null value still throws here, even though the result ignores the input.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
