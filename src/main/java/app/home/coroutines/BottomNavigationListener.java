/*
 * Handles bottom navigation selections for HomeActivity. The contact, dashboard and setting ids
 * each show the matching fragment stored on the activity, through HomeActivity.showFragment, and
 * return true. Returning true tells the navigation view to mark the item selected, while any other
 * id returns false.
 */
package app.home.coroutines;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;
import com.tortevex.proximity.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import account.ProfileInfoFragment;

import app.contacts.list.ContactListFragment;
import app.dashboard.DashboardFragment;
import app.dialog.SettingFragment;

public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public BottomNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_contact) {
            HomeActivity homeActivity = this.activity;
            ContactListFragment contactListFragment = homeActivity.secondFragment;
            // A fragment field that is still null is skipped, but the branch still returns true,
            // so the tab is marked selected without any switch.
            if (contactListFragment != null) {
                HomeActivity.showFragment(homeActivity, contactListFragment);
            }
            // The contact tab also calls ensureContactsPermission on the object in secondFragment
            // whenever it is non-null.
            ProfileInfoFragment profileInfoFragment = this.activity.secondFragment;
            if (profileInfoFragment != null) {
                profileInfoFragment.ensureContactsPermission();
            }
            return true;
        } else if (itemId == R.id.nav_dashboard) {
            HomeActivity homeActivity2 = this.activity;
            DashboardFragment dashboardFragment = homeActivity2.homeFragment;
            if (dashboardFragment != null) {
                HomeActivity.showFragment(homeActivity2, dashboardFragment);
            }
            return true;
        } else if (itemId != R.id.nav_setting) {
            return false;
        } else {
            HomeActivity homeActivity3 = this.activity;
            SettingFragment settingFragment = homeActivity3.thirdFragment;
            if (settingFragment != null) {
                HomeActivity.showFragment(homeActivity3, settingFragment);
            }
            return true;
        }
    }
}
