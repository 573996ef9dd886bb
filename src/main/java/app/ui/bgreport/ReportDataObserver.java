package app.ui.bgreport;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

import retrofit2.Response;

/**
 * Forwards each emitted value, cast to Response, to handleBgReportResponse on the held activity.
 */
public final class ReportDataObserver implements Observer {
    public final BgReportActivity activity;

    @Override
    public final void onChanged(Object t) {
        Response it = (Response) t;
        BgReportActivity.handleBgReportResponse(this.activity, it);
    }

    public ReportDataObserver(BgReportActivity activity) {
        this.activity = activity;
    }
}
