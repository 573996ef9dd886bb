package app.signin.handlers;

public final class LoginErrorConsumer<T> implements z.a.n.c {
    public final SignInViewModel viewModel;

    public LoginErrorConsumer(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Publishes null so observers see a failed login, then logs the error only if one is
        // present.
        this.viewModel.loginResult.setValue(null);
        if (th != null) {
            h0.a.a.d.b(th);
        }
    }
}
