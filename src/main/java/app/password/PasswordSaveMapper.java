/*
 * RxJava mapping function that turns each Boolean emission into the view model's changePassword2
 * request, built from the AppPref and the old and new passwords captured when the mapper is
 * created.
 */
package app.password;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.model.SimpleResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import retrofit2.Response;

public final class PasswordSaveMapper<T, R> implements Function<Boolean, Observable<Response<SimpleResponse>>> {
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
    public Observable<Response<SimpleResponse>> apply(Boolean bool) {
        return this.viewModel.changePassword2(this.appPref, this.oldPassword, this.newPassword);
    }
}
