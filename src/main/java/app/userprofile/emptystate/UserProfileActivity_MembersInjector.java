/*
 * Dagger members injector for UserProfileActivity: after the activity exists, injectMembers takes
 * an AppPref from the provider and assigns it to the activity's appPref field. A null activity
 * throws NullPointerException before the provider is asked.
 */
package app.userprofile.emptystate;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  public final Provider<AppPref> appPrefProvider;

  public UserProfileActivity_MembersInjector(Provider<AppPref> appPrefProvider) {
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPref = appPrefProvider.get();
  }
}
