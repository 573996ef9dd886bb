package app.search;

import a0.t.c.j;

/**
 * Passes every value. The Boolean argument never affects the result.
 */
public final class TrueFilterSearch<T> implements z.a.n.e {
    public static final TrueFilterSearch INSTANCE = new TrueFilterSearch<>();

    public TrueFilterSearch() {
    }

    @Override
    public final boolean test(Object obj) {
        j.e((Boolean) obj, "it");
        return true;
    }
}
