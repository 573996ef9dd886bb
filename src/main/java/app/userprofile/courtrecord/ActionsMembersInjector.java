/*
 * Dagger members injector for CourtRecordFragment: once the fragment exists, injectMembers takes
 * an AppPref from the provider and assigns it to the fragment's appPref field, throwing
 * NullPointerException for a null fragment.
 */
package app.userprofile.courtrecord;

import com.tortevex.proximity.android.datalayer.storage.AppPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionsMembersInjector implements MembersInjector<CourtRecordFragment> {
  public final Provider<AppPref> appPrefProvider;

  public ActionsMembersInjector(Provider<AppPref> appPrefProvider) {
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public void injectMembers(CourtRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPref = appPrefProvider.get();
  }
}
