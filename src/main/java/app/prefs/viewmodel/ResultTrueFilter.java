package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

// Lets every emitted value through.
public final class ResultTrueFilter<T> implements Predicate<Boolean> {
    public static final ResultTrueFilter INSTANCE = new ResultTrueFilter();

    public ResultTrueFilter() {
    }

    @Override
    public boolean test(Boolean hIt) {
        // The cast to T is unchecked and erased, so it never fails at run time.
        T it = (T) hIt;
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
