/*
 * RxJava predicate that passes every Boolean, true or false; only a null value fails, through the
 * not-null check.
 */
package app.ui.report.viewmodel;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueFilter implements Predicate {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public boolean test(Object value) {
        Intrinsics.checkNotNullParameter((Boolean) value, "it");
        return true;
    }
}
