package app.password;

public final class PasswordTruePredicate<T> implements z.a.n.e<Boolean> {
    public static final PasswordTruePredicate INSTANCE = new PasswordTruePredicate();

    @Override // z.a.n.e
    public boolean test(Boolean bool) {
        return true;
    }
}
