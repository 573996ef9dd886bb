package app.password;

import remote.Resource;

public final class PasswordSuccessConsumer<T> implements z.a.n.c<Resource> {
    public final ChangePasswordViewModel viewModel;

    public PasswordSuccessConsumer(ChangePasswordViewModel changePasswordViewModel) {
        this.viewModel = changePasswordViewModel;
    }

    @Override // z.a.n.c
    public void accept(Resource resource) {
        this.viewModel.passwordLiveData.setValue(resource);
    }
}
