/*
 * Adapts a Dagger provider of ApiInterface into a members injector for ApiInjectableBase. Each
 * injectMembers call takes a fresh value from the provider and writes it to the instance's
 * apiInterface field.
 */
package app.api.inject;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiMembersInjector implements MembersInjector<ApiInjectableBase> {
  public final Provider<ApiInterface> apiInterfaceProvider;

  public ApiMembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public void injectMembers(ApiInjectableBase instance) {
    // Rejects null before any provider lookup, so a null target fails fast with a message and the
    // provider is never called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInterface = apiInterfaceProvider.get();
  }
}
