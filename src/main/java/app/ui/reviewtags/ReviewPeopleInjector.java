/*
 * Dagger members injector that sets the appPref field of a ReviewPeopleActivity from the provider
 * it was built with.
 */
package app.ui.reviewtags;

import account.BaseActivity;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewPeopleInjector implements MembersInjector {
    public final Provider<AppPref> appPrefProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any other type makes the cast throw ClassCastException; the appPref field belongs to
        // BaseActivity.
        BaseActivity activity = (ReviewPeopleActivity) instance;
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried again on every injection.
        activity.appPref = this.appPrefProvider.get();
    }

    public ReviewPeopleInjector(Provider<AppPref> appPrefProvider) {
        this.appPrefProvider = appPrefProvider;
    }
}
