package app.signin.handlers;

import g0.g0_2;

public final class LoginResultConsumer<T> implements z.a.n.c {
    public final SignInViewModel viewModel;

    public LoginResultConsumer(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public void accept(Object obj) {
        g0_2 resource = (g0_2) obj;
        // LiveData setValue must run on the main thread, so this consumer has to be invoked there.
        this.viewModel.loginResult.setValue(resource);
    }
}
