/*
 * Dagger members injector for the fragment: injectMembers rejects a null instance with
 * NullPointerException, otherwise asks the provider for an AppPref on each call and assigns it to
 * the appPref field.
 */
package app.profile.action;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationInfoFragment_MembersInjector implements MembersInjector<EducationInfoFragment> {
  public final Provider<AppPref> appPrefProvider;

  public EducationInfoFragment_MembersInjector(Provider<AppPref> appPrefProvider) {
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public void injectMembers(EducationInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPref = appPrefProvider.get();
  }
}
