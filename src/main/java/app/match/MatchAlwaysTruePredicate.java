package app.match;

/**
 * test returns true for any Boolean, null included.
 */
public final class MatchAlwaysTruePredicate<T> implements z.a.n.e<Boolean> {
    public static final MatchAlwaysTruePredicate INSTANCE = new MatchAlwaysTruePredicate();

    @Override // z.a.n.e
    public boolean test(Boolean bool) {
        return true;
    }
}
