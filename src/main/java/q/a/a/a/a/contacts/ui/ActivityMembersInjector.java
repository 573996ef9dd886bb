/*
 * Dagger members injector that fills InviteContactActivity.appPref from the provider each time
 * injectMembers runs. It throws NullPointerException for a null activity before touching the
 * provider.
 */
package q.a.a.a.a.contacts.ui;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<InviteContactActivity> {
    public final Provider<AppPref> prefProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(InviteContactActivity inviteContactActivity) {
        if (inviteContactActivity != null) {
            // The provider is asked again on every injection, so re-injecting the same activity
            // may replace its appPref.
            inviteContactActivity.appPref = this.prefProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public ActivityMembersInjector(Provider<AppPref> provider) {
        this.prefProvider = provider;
    }
}
