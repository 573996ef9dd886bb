package app.ui.bgreport;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

import retrofit2.Response;

/**
 * Forwards each emitted value, cast to Response, to handleBgReportIdResponse on the held activity.
 */
public final class ReportStatusObserver implements Observer {
    public final BgReportActivity activity;

    @Override
    public final void onChanged(Object t) {
        Response it = (Response) t;
        BgReportActivity.handleBgReportIdResponse(this.activity, it);
    }

    public ReportStatusObserver(BgReportActivity activity) {
        this.activity = activity;
    }
}
