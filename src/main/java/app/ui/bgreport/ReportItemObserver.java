/*
 * LiveData observer that casts each emitted value to BGReposttItemLiveData and passes it, with the
 * held activity, to BgReportActivity.updateItemComment. A value of another type throws
 * ClassCastException.
 */
package app.ui.bgreport;

import androidx.lifecycle.Observer;

import com.tortevex.proximity.android.datalayer.model.BGReposttItemLiveData;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;

public final class ReportItemObserver implements Observer {
    public final BgReportActivity activity;

    @Override
    public final void onChanged(Object t) {
        BGReposttItemLiveData it = (BGReposttItemLiveData) t;
        BgReportActivity.updateItemComment(this.activity, it);
    }

    public ReportItemObserver(BgReportActivity activity) {
        this.activity = activity;
    }
}
