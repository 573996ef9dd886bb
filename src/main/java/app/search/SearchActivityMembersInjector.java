/*
 * Dagger members injector for SearchActivity. It fetches an AppPref from its provider on each
 * injectMembers call and writes it into the appPref field inherited from BaseActivity. A null
 * activity raises NullPointerException with a fixed message.
 */
package app.search;

import account.BaseActivity;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.search.SearchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    public final Provider<AppPref> appPrefProvider;

    public SearchActivityMembersInjector(Provider<AppPref> provider) {
        this.appPrefProvider = provider;
    }

    @Override
    public void injectMembers(SearchActivity searchActivity) {
        BaseActivity baseActivity = searchActivity;
        if (baseActivity != null) {
            baseActivity.appPref = this.appPrefProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
