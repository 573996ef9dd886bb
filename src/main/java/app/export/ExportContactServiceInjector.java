package app.export;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.service.ExportContactService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ExportContactService.apiInterface and appPref from the providers on every call. A null
 * target throws NullPointerException.
 */
public final class ExportContactServiceInjector implements MembersInjector<ExportContactService> {
    public final Provider<ApiInterface> apiInterfaceProvider;
    public final Provider<AppPref> appPrefProvider;

    public ExportContactServiceInjector(Provider<ApiInterface> apiInterfaceProvider, Provider<AppPref> appPrefProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(ExportContactService exportContactService) {
        if (exportContactService == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        exportContactService.apiInterface = this.apiInterfaceProvider.get();
        exportContactService.appPref = this.appPrefProvider.get();
    }
}
