package app.ui.bgreport;

import a0.t.c.Intrinsics;

import androidx.lifecycle.Observer;

import app.prefs.viewmodel.BgReportRepository;

import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

import g0.g0_2;

public final class ReportViewModelObserver<T> implements Observer {
    public final BgReportActivity activity;

    /**
     * The activity's viewModel must be set before the first emission. A null one ends in a thrown
     * exception instead of a call. The response is always handled with Boolean.FALSE.
     */
    @Override
    public final void onChanged(Object t) {
        g0_2 it = (g0_2) t;
        BgReportActivity bgReportActivity = this.activity;
        BgReportRepository viewModel = bgReportActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.m("viewModel");
            throw null;
        }

        bgReportActivity.handleAccountResponse(it, viewModel, Boolean.FALSE);
    }

    public ReportViewModelObserver(BgReportActivity activity) {
        this.activity = activity;
    }
}
