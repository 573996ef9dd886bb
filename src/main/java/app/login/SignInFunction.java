/*
 * RxJava function that ignores the Boolean it receives and returns the sign-in Observable built by
 * LoginViewModel.signIn for the username and password captured at construction.
 */
package app.login;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.model.LogInResponse;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SignInFunction<T, R> implements Function<Boolean, Observable<Response<LogInResponse>>> {
    public final LoginViewModel viewModel;
    public final String username;
    public final String password;

    /**
     * The credentials are fixed when the function is created; later edits to the input fields do
     * not reach it.
     */
    public SignInFunction(LoginViewModel viewModel, String username, String password) {
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
    }

    @Override
    public Observable<Response<LogInResponse>> apply(Boolean obj) {
        Boolean bool = (Boolean) obj;
        // The Boolean's value is never used, but a null still throws NullPointerException here.
        Intrinsics.checkNotNullParameter(bool, "it");
        return LoginViewModel.signIn(this.viewModel, this.username, this.password);
    }
}
