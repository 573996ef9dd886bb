/*
 * RxJava mapping step that ignores the incoming Boolean's value and returns the view model's
 * createUser observable for the parameter map captured at construction.
 */
package app.signin.handlers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.model.LogInResponse;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CreateUserMapper<T, R> implements Function<Boolean, Observable<Response<LogInResponse>>> {
    public final HashMap params;
    public final SignInViewModel viewModel;

    public CreateUserMapper(SignInViewModel signInViewModel, HashMap hashMap) {
        this.viewModel = signInViewModel;
        this.params = hashMap;
    }

    @Override
    public Observable<Response<LogInResponse>> apply(Boolean obj) {
        // Only nullness matters here: true and false both lead to the same createUser request with
        // the same params.
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return SignInViewModel.createUser(this.viewModel, this.params);
    }
}
