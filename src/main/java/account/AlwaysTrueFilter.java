package account;

/**
 * Returns true for any input, including null, so nothing is rejected.
 */
public final class AlwaysTrueFilter<T> implements z.a.n.e {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public boolean test(Object it) {
        return true;
    }
}
