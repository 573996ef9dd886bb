/*
 * Dagger members injector that sets the apiInterface field of a BackgroundReportViewModel from the
 * provider it was built with.
 */
package app.ui.report.viewmodel;

import account.EventViewModel;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermitsViewModelInjector implements MembersInjector {
    public final Provider<ApiInterface> apiProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast rejects other types with ClassCastException; apiInterface is declared on the
        // EventViewModel base.
        EventViewModel viewModel = (BackgroundReportViewModel) instance;
        if (viewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get() runs on each injection.
        viewModel.apiInterface = this.apiProvider.get();
    }

    public PermitsViewModelInjector(Provider<ApiInterface> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
