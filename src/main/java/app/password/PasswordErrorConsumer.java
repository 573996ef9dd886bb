package app.password;

public final class PasswordErrorConsumer<T> implements z.a.n.c<Throwable> {
    public final ChangePasswordViewModel viewModel;

    public PasswordErrorConsumer(ChangePasswordViewModel changePasswordViewModel) {
        this.viewModel = changePasswordViewModel;
    }

    @Override // z.a.n.c
    public void accept(Throwable throwable) {
        this.viewModel.passwordLiveData.setValue(null);
        if (throwable != null) {
            h0.a.a.d.b(throwable);
        }
    }
}
