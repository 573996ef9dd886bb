package app.core.base;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets apiInterface on an already built BaseViewModel; run it before the view model makes requests.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<ApiInterface> apiProvider;

  public BaseViewModel_MembersInjector(Provider<ApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // A null target fails at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInterface = apiProvider.get();
  }
}
