package provider.rx.callbacks;

import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every emission maps to updateContactInfo2 with the pref and map fixed at construction. The map
 * reference is stored, not copied.
 */
public final class PrefMapFunction<T, R> implements Function {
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
    public final Object apply(Object o) {
        Intrinsics.checkNotNullParameter((Boolean) o, "it");
        return ContactViewModel.updateContactInfo2(this.viewModel, this.pref, this.map);
    }
}
