/*
 * Provides a shared RxJava Predicate through INSTANCE that passes every non-null Boolean, whether
 * true or false.
 */
package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

// Lets every emitted value through.
public final class StatusTrueFilter implements Predicate<Boolean> {
    public static final StatusTrueFilter INSTANCE = new StatusTrueFilter();

    public StatusTrueFilter() {
    }

    @Override
    public boolean test(Boolean hIt) {
        Boolean it = hIt;
        // A null value still throws here, even though the result does not depend on the input.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
