/*
 * Hosts the main screen's three bottom-navigation tabs as fragments kept in one container and
 * switched by hiding and showing rather than replacing. onCreate sets up the view model and
 * registers observers for account data and app settings before their loads start. It then either
 * reuses tab fragments restored under tags "1" to "3" or adds fresh ones. showFragment swaps the
 * visible tab and records it in activeFragment, the state every later switch depends on. Back
 * presses open an exit dialog, and permission results are passed on to the contact-list tab.
 */
package com.tortevex.proximity.android.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortevex.proximity.android.datalayer.model.OtherAppSettingResponse;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.androidapp.R;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.resources.ViewIds;
import account.BaseActivity;
import app.contacts.list.ContactListFragment;
import app.dashboard.DashboardFragment;
import app.home.coroutines.BottomNavigationListener;
import app.home.coroutines.FinishAppClickListener;
import app.home.coroutines.HomeActivityStateObserver;
import app.home.coroutines.HomeDelayedTask;
import app.home.coroutines.HomeBaseFragment;
import app.home.coroutines.HomeViewModelObserver;
import app.home.coroutines.NoOpDialogClickListener;
import app.home.coroutines.SelectDashboardTask;
import app.dialog.SettingFragment;
import app.billing.DialogUtils;

import retrofit2.Response;

public final class HomeActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Static, so the last value read from a "searchedName" extra is shared by every instance of
     * this activity and outlives it.
     */
    public static String searchedName = "";
    /**
     * Obtained through ViewModelProvider in onCreate, so it is scoped to this activity and
     * survives configuration changes.
     */
    public HomeBaseFragment viewModel;
    public DashboardFragment homeFragment;
    public ContactListFragment secondFragment;
    public SettingFragment thirdFragment;
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener;
    /**
     * The tab currently shown; showFragment hides it before showing the next one, so it must point
     * at a fragment already added to the container.
     */
    public Fragment activeFragment;
    /**
     * Maps view ids to looked-up views; created lazily by findCachedViewById.
     */
    public HashMap viewCache;
    public String profileId = "";

    /**
     * Only successful responses are applied. A successful response with a null body throws here
     * instead of reaching saveAlgoliaSettings.
     */
    public static final void onAppSettingResponse(HomeActivity activity, Response response) {
        if (response != null && response.isSuccessful()) {
            Object body = response.body();
            Objects.requireNonNull(body);
            activity.saveAlgoliaSettings((OtherAppSettingResponse) body);
        }
    }

    /**
     * Skipped once the activity is finishing; otherwise the current tab is hidden and the given
     * one shown in a single committed transaction, and it becomes the active tab so the next call
     * hides it.
     */
    public static final void showFragment(HomeActivity activity, Fragment fragment) {
        if (!activity.isFinishing()) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment current = activity.activeFragment;
            transaction.hide(current).show(fragment).commit();
            activity.activeFragment = fragment;
        }
    }

    /**
     * Shows the exit confirmation dialog instead of leaving directly.
     */
    @Override
    public void onBackPressed() {
        String title = getString(R.string.app_name);
        String message = getString(R.string.txt_exit_app_message);
        String positive = getString(R.string.txt_exit);
        String negative = getString(R.string.txt_cancel);
        // super.onBackPressed is never called, so the screen is left only through
        // FinishAppClickListener on the positive button; the negative button gets a no-op
        // listener.
        DialogUtils.showAlertDialog(this, title, message, positive, negative, false, new FinishAppClickListener(this),
                NoOpDialogClickListener.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getAppComponent().injectHomeActivity(this);
        ViewModel model = new ViewModelProvider(this).get(HomeBaseFragment.class);
        this.viewModel = (HomeBaseFragment) model;
        Intent intent = getIntent();
        // The delayed task is launched only when the extra is present and non-empty, but an empty
        // value still overwrites the static searchedName.
        if (intent != null && intent.hasExtra("searchedName")) {
            String stringExtra = intent.getStringExtra("searchedName");
            searchedName = stringExtra;
            if (stringExtra.length() > 0) {
                DialogUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new HomeDelayedTask(this), 2,
                        null);
            }
        }
        // Both observers are registered before loadAccountData and loadOtherAppSettings start the
        // requests whose results they receive.
        viewModel.getAccountResponseLiveData().observe(this, new HomeViewModelObserver<>(this));
        AppPref pref = getAppPref();
        viewModel.loadAccountData(pref, this);
        viewModel.getOtherAppSettingsLiveData().observe(this, new HomeActivityStateObserver<>(this));
        viewModel.loadOtherAppSettings(this);
        String type;
        // A missing "type" extra is passed on to the dashboard as an empty string.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        } else {
            type = "";
        }
        if (getIntent().hasExtra("profileId")) {
            Intent profileIntent = getIntent();
            this.profileId = String.valueOf(profileIntent != null ? profileIntent.getStringExtra("profileId") : null);
        }
        // Both values go into the dashboard fragment's arguments for the home tab to read;
        // profileId stays "" when its extra is absent.
        Bundle arguments = new Bundle();
        arguments.putString("profileId", profileId);
        arguments.putString("type", type);
        DashboardFragment dashboardFragment = new DashboardFragment();
        dashboardFragment.setArguments(arguments);
        this.homeFragment = dashboardFragment;
        secondFragment = new ContactListFragment();
        this.thirdFragment = new SettingFragment();
        this.activeFragment = homeFragment;
        navigationListener = new BottomNavigationListener(this);
        ((BottomNavigationView) findCachedViewById(ViewIds.btmNavigation))
                .setOnNavigationItemSelectedListener(navigationListener);
        // Tags "1".."3" identify the bottom navigation tabs; only the first one starts visible.
        // After recreation the restored tab fragments are reused and the visible one stays active.
        Fragment restoredHome = getSupportFragmentManager().findFragmentByTag("1");
        Fragment restoredSecond = getSupportFragmentManager().findFragmentByTag("2");
        Fragment restoredThird = getSupportFragmentManager().findFragmentByTag("3");
        if (restoredHome instanceof DashboardFragment && restoredSecond instanceof ContactListFragment
                && restoredThird instanceof SettingFragment) {
            this.homeFragment = (DashboardFragment) restoredHome;
            secondFragment = (ContactListFragment) restoredSecond;
            this.thirdFragment = (SettingFragment) restoredThird;
            // Checked in the order contacts, settings, home: if tab 2 is not hidden it wins, and
            // if tabs 2 and 3 are both hidden the home tab is taken without checking its own
            // state.
            this.activeFragment = !secondFragment.isHidden() ? secondFragment
                    : !thirdFragment.isHidden() ? thirdFragment : homeFragment;
        } else {
            if (homeFragment != null) {
                addFragment(homeFragment, "1", false);
            }
            if (secondFragment != null) {
                addFragment(secondFragment, "2", true);
            }
            if (thirdFragment != null) {
                addFragment(thirdFragment, "3", true);
            }
        }
        // Launched on the main dispatcher only after all three tabs exist and the active tab has
        // been decided.
        DialogUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new SelectDashboardTask(this), 2,
                null);
        sendPendingReceipts(viewModel);
    }

    @Override
    public View findCachedViewById(int id) {
        // A null from findViewById is stored as well, but it reads as a miss, so that id is looked
        // up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only to the contact-list tab; the other tabs never
        // receive them.
        if (secondFragment != null) {
            secondFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adds the fragment to the flContainer view under the given tag in its own transaction, hidden
     * or shown, and commits at once; the tag is what onCreate later passes to findFragmentByTag to
     * recover it after recreation.
     */
    public final void addFragment(Fragment fragment, String tag, boolean hide) {
        (hide ? getSupportFragmentManager().beginTransaction().add(R.id.flContainer, fragment, tag).hide(fragment)
                : getSupportFragmentManager().beginTransaction().add(R.id.flContainer, fragment, tag).show(fragment))
                .commit();
    }

    public static final class Companion {}
}
