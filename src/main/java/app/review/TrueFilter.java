package app.review;

import a0.t.c.j;

/**
 * Passes every value. The Boolean argument never affects the result.
 */
public final class TrueFilter<T> implements z.a.n.e {
    public static final TrueFilter INSTANCE = new TrueFilter<>();

    public TrueFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        j.e((Boolean) obj, "it");
        return true;
    }
}
