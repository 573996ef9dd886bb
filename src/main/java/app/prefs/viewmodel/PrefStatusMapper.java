package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import io.reactivex.functions.Function;

/**
 * Ignores the emitted Boolean's value and maps every emission to a status request built from the
 * pref and value captured at construction.
 */
public final class PrefStatusMapper<T, R> implements Function<Boolean, Object> {
    public final BgReportRepository viewModel;
    public final AppPref pref;
    public final String value;

    @Override
    public Object apply(Boolean hIt) {
        T it = (T) hIt;
        Intrinsics.checkNotNullParameter(it, "it");
        return BgReportRepository.statusRequest(viewModel, pref, value);
    }

    public PrefStatusMapper(BgReportRepository viewModel, AppPref pref, String value) {
        super();

        this.viewModel = viewModel;
        this.pref = pref;
        this.value = value;
    }
}
