/*
 * Adapts a Dagger provider of AppPref into a members injector for AboutUserFragment. It writes a
 * fresh provider value into the fragment's appPref field on each call.
 */
package app.profile;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUserFragmentMembersInjector implements MembersInjector<AboutUserFragment> {
  public final Provider<AppPref> appPrefProvider;

  public AboutUserFragmentMembersInjector(Provider<AppPref> appPrefProvider) {
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public void injectMembers(AboutUserFragment instance) {
    // A null fragment is rejected with a message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPref = appPrefProvider.get();
  }
}
