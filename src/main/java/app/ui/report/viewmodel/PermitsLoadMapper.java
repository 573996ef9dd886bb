package app.ui.report.viewmodel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

/**
 * Turns each Boolean trigger into a report fetch using the stored viewModel, pref and query. The
 * trigger's value is ignored beyond being non-null.
 */
public final class PermitsLoadMapper<T, R> implements Function {
    public final AppPref pref;
    public final BackgroundReportViewModel viewModel;
    public final String query;

    @Override
    public Object apply(Object value) {
        Intrinsics.checkNotNullParameter((Boolean) value, "it");
        return BackgroundReportViewModel.fetchBackgroundReport(this.viewModel, this.pref, this.query);
    }

    public PermitsLoadMapper(BackgroundReportViewModel viewModel, AppPref pref, String query) {
        this.viewModel = viewModel;
        this.pref = pref;
        this.query = query;
    }
}
