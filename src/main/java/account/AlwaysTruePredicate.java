/*
 * Predicate whose test ignores its argument and returns true, so a filter built on INSTANCE drops
 * nothing from the stream.
 */
package account;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate<T> implements Predicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public boolean test(Object it) {
        return true;
    }
}
