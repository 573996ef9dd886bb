package app.home.coroutines;

import a0.t.c.Intrinsics;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

import g0.g0_2;

public final class HomeViewModelObserver<T> implements Observer {
    public final HomeActivity activity;

    public HomeViewModelObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Passes each g0_2 to handleAccountResponse with the activity's viewModel and TRUE. If
     * viewModel is still null, Intrinsics.m is called and then throw null raises
     * NullPointerException.
     */
    @Override
    public void onChanged(Object o) {
        g0_2 resource = (g0_2) o;
        HomeActivity homeActivity = this.activity;
        HomeBaseFragment homeBaseFragment = homeActivity.viewModel;
        if (homeBaseFragment != null) {
            homeActivity.handleAccountResponse(resource, homeBaseFragment, Boolean.TRUE);
        } else {
            Intrinsics.m("viewModel");
            throw null;
        }
    }
}
