/*
 * Predicate that accepts every Boolean it is given, so a filter built on it never drops an
 * emission.
 */
package app.match;

import io.reactivex.functions.Predicate;

public final class MatchAlwaysTruePredicate<T> implements Predicate<Boolean> {
    public static final MatchAlwaysTruePredicate INSTANCE = new MatchAlwaysTruePredicate();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Boolean bool) {
        return true;
    }
}
