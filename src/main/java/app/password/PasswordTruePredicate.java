/*
 * Predicate that accepts every Boolean, so a filter using it lets each emission through.
 */
package app.password;

import io.reactivex.functions.Predicate;

public final class PasswordTruePredicate<T> implements Predicate<Boolean> {
    public static final PasswordTruePredicate INSTANCE = new PasswordTruePredicate();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Boolean bool) {
        return true;
    }
}
