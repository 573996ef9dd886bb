/*
 * Flat-map step that, for each incoming Boolean, switches to one of two view model requests. The
 * flag fixed at construction picks the request, and both receive the same pref, key parameter name
 * and tag.
 */
package provider.rx.callbacks;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import kotlin.jvm.internal.Intrinsics;

public final class PrefSelectFunction<T, R> implements Function<Object, ObservableSource<?>> {
    public final ContactViewModel viewModel;
    public final boolean flag;
    public final AppPref pref;
    public final String getKeyParamName;
    public final String getTag;

    public PrefSelectFunction(ContactViewModel viewModel, boolean flag, AppPref pref, String keyParamName, String tag) {
        super();
        this.viewModel = viewModel;
        this.flag = flag;
        this.pref = pref;
        this.getKeyParamName = keyParamName;
        this.getTag = tag;
    }

    @Override
    public final ObservableSource<?> apply(Object o) {
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        // flag true calls fetchNotMe and false calls fetchIsMe. The Boolean emitted upstream never
        // affects which request is chosen.
        return flag
                ? this.viewModel.fetchNotMe(this.pref, this.getKeyParamName, this.getTag)
                : this.viewModel.fetchIsMe(this.pref, this.getKeyParamName, this.getTag);
    }
}
