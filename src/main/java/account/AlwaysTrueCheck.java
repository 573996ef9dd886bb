/*
 * RxJava Predicate whose test returns true for any input, including null, so filtering with it
 * keeps every item.
 */
package account;

import io.reactivex.functions.Predicate;

public final class AlwaysTrueCheck<T> implements Predicate {
    /**
     * Shared stateless instance.
     */
    public static final AlwaysTrueCheck INSTANCE = new AlwaysTrueCheck();

    @Override
    public boolean test(Object it) {
        return true;
    }
}
