package account;

/**
 * Returns true for any input, including null, so nothing is rejected.
 */
public final class AlwaysTrueCheck<T> implements z.a.n.e {
    public static final AlwaysTrueCheck INSTANCE = new AlwaysTrueCheck();

    @Override
    public boolean test(Object it) {
        return true;
    }
}
