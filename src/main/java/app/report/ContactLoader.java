/*
 * Function that maps a Boolean trigger to the background report request. It calls the view model's
 * static fetchBackgroundReport with the key captured at construction and returns its Observable of
 * Response, a shape suited to flatMap.
 */
package app.report;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.tortevex.proximity.android.datalayer.model.BGReportResponse;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ContactLoader implements Function<Boolean, Observable<Response<BGReportResponse>>> {
    public final BackgroundReportViewModel viewModel;
    public final String key;

    public ContactLoader(BackgroundReportViewModel viewModel, String str) {
        this.viewModel = viewModel;
        this.key = str;
    }

    @Override // io.reactivex.functions.Function
    public Observable<Response<BGReportResponse>> apply(Boolean obj) {
        // The trigger's value is ignored after this check; true and false both issue the same
        // request for the same key.
        Intrinsics.checkNotNullParameter(obj, "it");
        return BackgroundReportViewModel.fetchBackgroundReport(this.viewModel, this.key);
    }
}
