/*
 * Fills the appPref field of a CyreDorActivity with an AppPref taken from the provider passed to
 * the constructor.
 */
package app.cyredor;

import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyreDorActivityInjector implements MembersInjector {

	public final Provider<AppPref> appPrefProvider;

	@Override
	public void injectMembers(Object inst) {
		// Null is rejected before the cast. Any other type than CyreDorActivity throws
		// ClassCastException.
		if (inst == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		CyreDorActivity activity = (CyreDorActivity) inst;
		// The provider is asked for a value on each injection, so this class does not hold on to
		// the AppPref it hands out.
		activity.appPref = this.appPrefProvider.get();
	}

	public CyreDorActivityInjector(Provider<AppPref> appPrefProvider) {
		this.appPrefProvider = appPrefProvider;
	}
}
