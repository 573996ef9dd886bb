package app.signin.handlers;

import a0.t.c.j;

public final class AlwaysTruePredicate<T> implements z.a.n.e {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public boolean test(Object obj) {
        // Lets every item through; a non-Boolean item fails at the cast.
        j.e((Boolean) obj, "it");
        return true;
    }
}
