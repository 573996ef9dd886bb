package app.prefs.viewmodel;

import a0.t.c.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import d0.h0_2;

import z.a.n.Function;

/**
 * Ignores the emitted Boolean's value; since every argument is fixed at construction, each
 * emission maps to an offense request with the same pref, source, string and number.
 */
public final class PrefOffenseMapper<T, R> implements Function<Boolean, Object> {
    public final BgReportRepository viewModel;
    public final AppPref pref;
    public final h0_2 offenseSource;
    public final String string;
    public final int number;

    @Override
    public Object apply(Boolean hIt) {
        T it = (T) hIt;
        Intrinsics.e(it, "it");
        return BgReportRepository.offenseRequest(viewModel, pref, offenseSource, string, number);
    }

    public PrefOffenseMapper(BgReportRepository viewModel, AppPref pref, h0_2 offenseSource, String string, int number) {
        super();

        this.viewModel = viewModel;
        this.pref = pref;
        this.offenseSource = offenseSource;
        this.string = string;
        this.number = number;
    }
}
