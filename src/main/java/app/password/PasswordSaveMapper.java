package app.password;

import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class PasswordSaveMapper<T, R> implements Function<Boolean, Object> {
    public final ChangePasswordViewModel viewModel;
    public final AppPref appPref;
    public final String oldPassword;
    public final String newPassword;

    public PasswordSaveMapper(ChangePasswordViewModel changePasswordViewModel, AppPref appPref, String oldPassword, String newPassword) {
        this.viewModel = changePasswordViewModel;
        this.appPref = appPref;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Boolean bool) {
        return ChangePasswordViewModel.buildChangePasswordRequest(this.viewModel, this.appPref, this.oldPassword, this.newPassword);
    }
}
