/*
 * RxJava Predicate that accepts every value, null included, so a filter using the shared INSTANCE
 * passes everything through.
 */
package account;

import io.reactivex.functions.Predicate;

public final class AlwaysTrueFilter<T> implements Predicate {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public boolean test(Object it) {
        return true;
    }
}
