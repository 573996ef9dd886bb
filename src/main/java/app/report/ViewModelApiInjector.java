package app.report;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills BackgroundReportViewModel.apiInterface from the provider on
 * each injectMembers call. A null target throws NullPointerException without consulting the
 * provider.
 */
public final class ViewModelApiInjector implements MembersInjector<BackgroundReportViewModel> {
    public final Provider<ApiInterface> apiProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(BackgroundReportViewModel backgroundReportViewModel) {
        if (backgroundReportViewModel != null) {
            // A fresh provider lookup happens per injection; sharing of the ApiInterface instance
            // depends on how the provider is scoped.
            backgroundReportViewModel.apiInterface = (ApiInterface) this.apiProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public ViewModelApiInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }
}
