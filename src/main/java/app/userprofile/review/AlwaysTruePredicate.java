package app.userprofile.review;

import a0.t.c.j;

// Lets every emitted value through.
public final class AlwaysTruePredicate<T> implements z.a.n.e<Boolean> {
    /**
     * Holds no state, so the one shared instance serves all callers.
     */
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Boolean t) {
        j.e(t, "it");
        return true;
    }
}
