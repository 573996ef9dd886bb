package app.ui.bgreport;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

import g0.g0_2;

/**
 * Forwards each emitted value, cast to g0_2, to handleBgReportResponse on the held activity.
 */
public final class ReportDataObserver<T> implements Observer {
    public final BgReportActivity activity;

    @Override
    public final void onChanged(Object t) {
        g0_2 it = (g0_2) t;
        BgReportActivity.handleBgReportResponse(this.activity, it);
    }

    public ReportDataObserver(BgReportActivity activity) {
        this.activity = activity;
    }
}
