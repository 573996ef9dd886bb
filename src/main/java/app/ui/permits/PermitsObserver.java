/*
 * LiveData observer that passes each new Retrofit response, null included, to
 * PermitsActivity.renderReport along with the activity it was built for.
 */
package app.ui.permits;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.permits.PermitsActivity;

import retrofit2.Response;

public final class PermitsObserver implements Observer {
    public final PermitsActivity activity;

    public PermitsObserver(PermitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Response response = (Response) value;
        PermitsActivity.renderReport(this.activity, response);
    }
}
