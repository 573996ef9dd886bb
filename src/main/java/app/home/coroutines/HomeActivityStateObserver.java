package app.home.coroutines;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

import g0.g0_2;

public final class HomeActivityStateObserver<T> implements Observer {
    public final HomeActivity activity;

    public HomeActivityStateObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Forwards each emitted g0_2 to handleAppSettings. Any other value type throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        g0_2 resource = (g0_2) o;
        HomeActivity.handleAppSettings(this.activity, resource);
    }
}
