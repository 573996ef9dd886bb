/*
 * RxJava flat-map step that ignores the incoming Boolean's value. It returns the observable from
 * updateContactInfo2, built from the pref and map captured at construction, so the upstream item
 * only serves as a trigger.
 */
package provider.rx.callbacks;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrefMapFunction<T, R> implements Function<Object, ObservableSource<?>> {
    public final ContactViewModel viewModel;
    public final AppPref pref;
    public final HashMap map;

    public PrefMapFunction(ContactViewModel viewModel, AppPref pref, HashMap map) {
        super();
        this.viewModel = viewModel;
        this.pref = pref;
        this.map = map;
    }

    @Override
    public final ObservableSource<?> apply(Object o) {
        // The item must still be a non-null Boolean, or the cast or the check throws; its true or
        // false value is not used.
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        return this.viewModel.updateContactInfo2(this.pref, this.map);
    }
}
