package app.prefs.viewmodel;

import a0.t.c.Intrinsics;

import z.a.n.Predicate;

// Lets every emitted value through.
public final class BooleanTrueFilter<T> implements Predicate<Boolean> {
    public static final BooleanTrueFilter INSTANCE = new BooleanTrueFilter();

    public BooleanTrueFilter() {
    }

    @Override
    public boolean test(Boolean hIt) {
        // The cast to T is unchecked and erased, so it never fails at run time.
        T it = (T) hIt;
        Intrinsics.e(it, "it");
        return true;
    }
}
