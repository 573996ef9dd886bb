/*
 * Dagger members injector for OffenseFragment that sets the fragment's apiInterface field from the
 * Provider passed to its constructor.
 */
package app.offense.injection;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffenseFragment_MembersInjector implements MembersInjector<OffenseFragment> {
    public final Provider<ApiInterface> apiInterface;


    @Override
    public void injectMembers(OffenseFragment that) {
        // Fails fast with a descriptive NullPointerException instead of a bare dereference error.
        if (that == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each injection, not once in the constructor, so its scope
        // decides whether instances are shared.
        that.apiInterface = apiInterface.get();
    }

    public OffenseFragment_MembersInjector(Provider<ApiInterface> apiInterface) {
        super();


        this.apiInterface = apiInterface;
    }
}
