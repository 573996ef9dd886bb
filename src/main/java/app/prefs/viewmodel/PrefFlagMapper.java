/*
 * RxJava Function that turns any Boolean emission into the Observable returned by
 * BgReportRepository.flagRequest. The viewModel, pref and value it passes were captured at
 * construction. The Boolean is only null-checked, so true and false start the same request.
 */
package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

import com.tortevex.proximity.android.datalayer.model.BGReportResponse;

public final class PrefFlagMapper implements Function<Boolean, Observable<Response<BGReportResponse>>> {
    public final BgReportRepository viewModel;
    public final AppPref pref;
    public final String value;

    @Override
    public Observable<Response<BGReportResponse>> apply(Boolean hIt) {
        Boolean it = hIt;
        Intrinsics.checkNotNullParameter(it, "it");
        // flagRequest is called again on each apply, so each upstream emission yields a new inner
        // Observable.
        return BgReportRepository.flagRequest(viewModel, pref, value);
    }

    public PrefFlagMapper(BgReportRepository viewModel, AppPref pref, String value) {
        super();

        this.viewModel = viewModel;
        this.pref = pref;
        this.value = value;
    }
}
