package provider.rx.callbacks;

import a0.t.c.j;

/**
 * Passes every Boolean emission, the same as TruePredicate.
 */
public final class AlwaysTrueFilter<T> implements z.a.n.e {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter<>();

    @Override
    public final boolean test(Object o) {
        j.e((Boolean) o, "it");
        return true;
    }
}
