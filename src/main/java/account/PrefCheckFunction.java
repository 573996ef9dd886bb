/*
 * Ignores its upstream value and returns whatever EventViewModel.fetchActiveSubscription yields
 * for the stored AppPref, so that lookup can be chained after an earlier step.
 */
package account;

import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

public final class PrefCheckFunction<T, R> implements Function {
    public PrefCheckFunction(EventViewModel var1, AppPref var2) {
        this.repository = var1;
        this.pref = var2;
    }

    @Override
    public Object apply(Object t) {
        return this.repository.fetchActiveSubscription(this.pref);
    }

    public final EventViewModel repository;
    public final AppPref pref;

}
