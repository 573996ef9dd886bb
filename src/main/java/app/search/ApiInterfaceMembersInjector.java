package app.search;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import account.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiInterfaceMembersInjector implements MembersInjector {
  public final Provider<ApiInterface> apiInterfaceProvider;

  public ApiInterfaceMembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any type other than SearchTracker fails at this cast. A null instance passes the cast and
    // is rejected by the explicit check below.
    EventViewModel viewModel = (SearchTracker) instance;
    if (viewModel == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewModel.apiInterface = apiInterfaceProvider.get();
  }
}
