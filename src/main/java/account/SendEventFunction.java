/*
 * Discards its upstream value and returns EventViewModel.sendAppEvent for the stored pref, token,
 * event and event name. This lets a stream trigger the event send after an earlier step.
 */
package account;

import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import app.util.AnalyticsEvent;

public final class SendEventFunction<T, R> implements Function {
    public SendEventFunction(EventViewModel var1, AppPref var2, String var3, AnalyticsEvent var4, String var5) {
        this.repository = var1;
        this.pref = var2;
        this.token = var3;
        this.event = var4;
        this.eventName = var5;
    }

    @Override
    public Object apply(Object t) {
        // Whatever sendAppEvent returns is passed downstream unchanged as the mapped result.
        return this.repository.sendAppEvent(this.pref, this.token, this.event, this.eventName);
    }

    public final EventViewModel repository;
    public final AppPref pref;
    public final String token;
    public final AnalyticsEvent event;
    public final String eventName;

}
