/*
 * RxJava Function that maps any Boolean emission to the Observable from
 * BgReportRepository.offenseRequest. It passes the captured viewModel, pref, request body, string
 * and number in that order. The Boolean's value does not affect the call, and each emission
 * triggers a new offenseRequest call with the same fixed arguments.
 */
package app.prefs.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;

public final class PrefOffenseMapper implements Function<Boolean, Observable<Response<OwnerGeneratedContent>>> {
    public final BgReportRepository viewModel;
    public final AppPref pref;
    /**
     * Held by reference and reused on every apply.
     */
    public final RequestBody offenseSource;
    public final String string;
    public final int number;

    @Override
    public Observable<Response<OwnerGeneratedContent>> apply(Boolean hIt) {
        Boolean it = hIt;
        // Only nullness is checked; a false emission still leads to a request.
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
