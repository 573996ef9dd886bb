/*
 * RxJava mapping function that ignores the incoming Boolean and starts a background report fetch
 * with the stored view model, preferences and query for each item it receives.
 */
package app.ui.report.viewmodel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.model.BGReportResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;

import retrofit2.Response;

public final class PermitsLoadMapper implements Function<Boolean, Observable<Response<BGReportResponse>>> {
    public final AppPref pref;
    public final BackgroundReportViewModel viewModel;
    public final String query;

    @Override
    public Observable<Response<BGReportResponse>> apply(Boolean value) {
        // Only null is rejected here; true and false both lead to the same fetch.
        Intrinsics.checkNotNullParameter(value, "it");
        // The returned Observable is the fetch itself, so a downstream flatMap-style operator
        // subscribes to it once per incoming item.
        return BackgroundReportViewModel.fetchBackgroundReport(this.viewModel, this.pref, this.query);
    }

    public PermitsLoadMapper(BackgroundReportViewModel viewModel, AppPref pref, String query) {
        this.viewModel = viewModel;
        this.pref = pref;
        this.query = query;
    }
}
