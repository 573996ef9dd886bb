package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import okhttp3.RequestBody;

import io.reactivex.functions.Function;

/**
 * Ignores the emitted Boolean's value; since every argument is fixed at construction, each
 * emission maps to an offense request with the same pref, source, string and number.
 */
public final class PrefOffenseMapper<T, R> implements Function<Boolean, Object> {
    public final BgReportRepository viewModel;
    public final AppPref pref;
    public final RequestBody offenseSource;
    public final String string;
    public final int number;

    @Override
    public Object apply(Boolean hIt) {
        T it = (T) hIt;
        Intrinsics.checkNotNullParameter(it, "it");
        return BgReportRepository.offenseRequest(viewModel, pref, offenseSource, string, number);
    }

    public PrefOffenseMapper(BgReportRepository viewModel, AppPref pref, RequestBody offenseSource, String string, int number) {
        super();

        this.viewModel = viewModel;
        this.pref = pref;
        this.offenseSource = offenseSource;
        this.string = string;
        this.number = number;
    }
}
