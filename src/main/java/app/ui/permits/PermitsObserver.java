package app.ui.permits;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.permits.PermitsActivity;

import g0.g0_2;

/**
 * Forwards each emitted value to renderReport. A null value, which the error path publishes,
 * passes through unchanged.
 */
public final class PermitsObserver<T> implements Observer {
    public final PermitsActivity activity;

    public PermitsObserver(PermitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        g0_2 response = (g0_2) value;
        PermitsActivity.renderReport(this.activity, response);
    }
}
