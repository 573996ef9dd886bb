/*
 * LiveData observer that hands each Response, together with the activity's viewModel and FALSE, to
 * handleAccountResponse. If viewModel has not been assigned yet, Kotlin's uninitialized-property
 * exception is thrown. Values must therefore only arrive after the activity sets viewModel.
 */
package app.ui.bgreport;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.prefs.viewmodel.BgReportRepository;

import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

import retrofit2.Response;

public final class ReportViewModelObserver implements Observer {
    public final BgReportActivity activity;

    @Override
    public final void onChanged(Object t) {
        Response it = (Response) t;
        BgReportActivity bgReportActivity = this.activity;
        BgReportRepository viewModel = bgReportActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        bgReportActivity.handleAccountResponse(it, viewModel, Boolean.FALSE);
    }

    public ReportViewModelObserver(BgReportActivity activity) {
        this.activity = activity;
    }
}
