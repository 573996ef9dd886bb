/*
 * Result handler for an analytics event request that reads the HTTP outcome of a retrofit
 * Response. It records the event through EventViewModel.recordEventState, passing true for a
 * successful response and false otherwise, with the stored AppPref and event. It then logs a
 * matching Timber debug line.
 */
package account;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

import android.content.Context;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import app.util.AnalyticsEvent;
import retrofit2.Response;

public final class EventSuccessConsumer<T> implements Consumer {
    public EventSuccessConsumer(EventViewModel var1, Context var2, AppPref var3, AnalyticsEvent var4) {
        this.viewModel = var1;
        this.context = var2;
        this.pref = var3;
        this.event = var4;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Response fails this cast; isSuccessful is true only for codes 200
        // to 299, so a 404 or a 500 takes the failed branch.
        Response t = (Response) o;
        // The outcome depends only on a(): true records the event as successful, false as failed,
        // both through recordEventState.
        if (t.isSuccessful()) {
            // Both branches pass the same pref and event and differ only in the boolean flag and
            // the log text.
            this.viewModel.recordEventState(this.pref, true, this.event);
            String label = String.valueOf(this.event);
            Timber.d(label + " event " + this.event + " event successful ", new Object[0]);
        } else {
            this.viewModel.recordEventState(this.pref, false, this.event);
            String label = String.valueOf(this.event);
            Timber.d(label + " event " + this.event + " event failed ", new Object[0]);
        }
    }

    public final EventViewModel viewModel;
    public final Context context;
    public final AppPref pref;
    public final AnalyticsEvent event;
}
