package provider.rx.callbacks;

import a0.t.c.j;

/**
 * Passes every emission whatever its Boolean value.
 */
public final class TruePredicate<T> implements z.a.n.e {
    public static final TruePredicate INSTANCE = new TruePredicate<>();

    @Override
    public final boolean test(Object o) {
        // A non-Boolean emission fails this cast with ClassCastException.
        j.e((Boolean) o, "it");
        return true;
    }
}
