package app.home.coroutines;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

import retrofit2.Response;

public final class HomeViewModelObserver<T> implements Observer {
    public final HomeActivity activity;

    public HomeViewModelObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Passes each Response to handleAccountResponse with the activity's viewModel and TRUE. If
     * viewModel is still null, Intrinsics.m is called and then throw null raises
     * NullPointerException.
     */
    @Override
    public void onChanged(Object o) {
        Response resource = (Response) o;
        HomeActivity homeActivity = this.activity;
        HomeBaseFragment homeBaseFragment = homeActivity.viewModel;
        if (homeBaseFragment != null) {
            homeActivity.handleAccountResponse(resource, homeBaseFragment, Boolean.TRUE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
