/*
 * Error handler for an analytics event request. On a non-null Throwable it records the event as
 * failed through EventViewModel.recordEventState with the stored AppPref. It then logs the
 * throwable and a failure line through Timber.
 */
package account;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import app.util.AnalyticsEvent;

public final class EventFailureConsumer<T> implements Consumer {
    public EventFailureConsumer(EventViewModel var1, Context var2, AppPref var3, AnalyticsEvent var4) {
        this.viewModel = var1;
        this.context = var2;
        this.pref = var3;
        this.event = var4;
    }

    @Override
    public void accept(Object t) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) t;
        // A null throwable leaves the recorded state untouched and logs nothing.
        if (throwable != null) {
            this.viewModel.recordEventState(this.pref, false, this.event);
            Timber.e(throwable);
            // The label and the appended event are both the event's string form, so the event text
            // appears twice in the message.
            String label = String.valueOf(this.event);
            Timber.d(label + " event " + this.event + " event failed:: " + throwable + " ", new Object[0]);
        }
    }

    public final EventViewModel viewModel;
    public final Context context;
    public final AppPref pref;
    public final AnalyticsEvent event;

}
