package app.userprofile.ui.base;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets apiInterface on an already built ActionsBaseViewModel from the provider, after construction; a null
 * target throws NullPointerException.
 */
public final class ActionsBaseViewModel_MembersInjector implements MembersInjector<ActionsBaseViewModel> {
  public final Provider<ApiInterface> apiProvider;

  public ActionsBaseViewModel_MembersInjector(Provider<ApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(ActionsBaseViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInterface = apiProvider.get();
  }
}
