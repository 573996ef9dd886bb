/*
 * Observer bound to one HomeActivity that routes Retrofit Responses carrying app settings to the
 * activity's static onAppSettingResponse.
 */
package app.home.coroutines;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

import retrofit2.Response;

public final class HomeActivityStateObserver<T> implements Observer {
    /**
     * The activity is held for as long as the observer lives.
     */
    public final HomeActivity activity;

    public HomeActivityStateObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Forwards each emitted Response to onAppSettingResponse. Any other value type throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        Response resource = (Response) o;
        HomeActivity.onAppSettingResponse(this.activity, resource);
    }
}
