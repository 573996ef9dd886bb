/*
 * Dagger members injector that fills a MatchUserViewModel's apiInterface field from the stored
 * provider, asking the provider for a value on each injection.
 */
package app.match;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchApiMembersInjector implements MembersInjector<MatchUserViewModel> {
    public final Provider<ApiInterface> apiProvider;

    public MatchApiMembersInjector(Provider<ApiInterface> provider) {
        this.apiProvider = provider;
    }

    @Override
    public void injectMembers(MatchUserViewModel matchUserViewModel) {
        // A null target fails with NullPointerException before the provider is touched.
        if (matchUserViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        matchUserViewModel.apiInterface = this.apiProvider.get();
    }
}
