package app.userprofile.review;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets apiInterface on an already built ReviewViewModel from the provider; a null target fails at once.
 */
public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewViewModel> {
  public final Provider<ApiInterface> apiProvider;

  public ReviewViewModel_MembersInjector(Provider<ApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(ReviewViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInterface = apiProvider.get();
  }
}
