/*
 * Implements the injection graph by wiring providers and member injectors from one AppModule. The
 * constructor builds four memoized providers, first Retrofit then the API interface, and first
 * Context then the preferences store. It passes these into one member injector per target type,
 * and each inject method then only forwards its target to the matching injector. The preferences
 * store is the dependency every injector shares, and only the export service's injector also gets
 * the API interface. DoubleCheck defers each module call until a provider's first get().
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.tortevex.proximity.android.base.BaseApplication;
import com.tortevex.proximity.android.datalayer.network.ApiInterface;
import com.tortevex.proximity.android.datalayer.storage.AppPref;
import com.tortevex.proximity.android.service.ExportContactService;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;
import com.tortevex.proximity.android.ui.license.LicenseDetailActivity;
import com.tortevex.proximity.android.ui.login.LoginActivity;
import com.tortevex.proximity.android.ui.matching.MatchUserActivity;
import com.tortevex.proximity.android.ui.password.ChangePasswordActivity;
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;
import com.tortevex.proximity.android.ui.permits.PermitsActivity;
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;
import com.tortevex.proximity.android.ui.search.SearchActivity;
import com.tortevex.proximity.android.ui.setting.SettingActivity;
import com.tortevex.proximity.android.ui.signin.SignInActivity;
import com.tortevex.proximity.android.ui.splash.SplashActivity;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;
import com.tortevex.proximity.android.ui.userprofile.fullView.UserPhotoViewActivity;
import com.tortevex.proximity.android.ui.viewall.ViewAllActivity;
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity;

import app.dashboard.profile.UserProfileFragment;
import app.profile.AboutUserFragment;
import app.profile.AboutUserFragmentMembersInjector;
import app.profile.action.EducationInfoFragment;
import app.profile.action.EducationInfoFragment_MembersInjector;
import app.profile.familyfriends.FamilyFriendsFragment;
import app.profile.familyfriends.ProfileViewModel_AppPrefInjector;
import app.search.results.WhmiFragment;
import app.search.results.SearchAppPrefInjector;
import app.dialog.SettingFragment;
import app.review.fragment.ReviewRatingsFragment;
import app.review.fragment.ReviewFragment_MembersInjector;
import app.contacts.list.ContactListFragment;
import app.contacts.list.ContactFragment_MembersInjector;
import app.userprofile.courtrecord.CourtRecordFragment;
import app.userprofile.courtrecord.ActionsMembersInjector;
import app.userlist.WsfuFragment;
import fauser.ui.FaUserFragment;
import fauser.ui.UserListFragment_AppPrefInjector;
import app.export.ExportContactServiceInjector;
import app.splash.SplashMembersInjector;
import app.login.LoginMembersInjector;
import app.home.coroutines.HomeActivity_MembersInjector;
import app.userprofile.emptystate.UserProfileActivity_MembersInjector;
import app.setting.listeners.SettingMembersInjector;
import app.search.SearchActivityMembersInjector;
import app.password.ui.ChangePasswordMembersInjector;
import app.signin.handlers.SignInMembersInjector;
import app.subscription.SubscriptionMembersInjector;
import app.review.photo.FullscreenPhotoActivity_MembersInjector;
import app.ui.bgreport.BgReportActivityInjector;
import app.ui.reviewtags.ReviewPeopleInjector;
import app.matching.MatchUserMembersInjector;
import app.cyredor.CyreDorActivityInjector;
import app.ui.permits.PermitsActivityInjector;
import app.license.LicenseDetailMembersInjector;
import ui.permission.support.PermissionActivityInjector;
import viewall.ViewAllActivity_MembersInjector;
import webview.MyWebViewActivity_MembersInjector;
import q.a.a.a.a.contacts.ui.ActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Holds the module that the constructor reads. appModule must be set before construction: a
     * null module is not rejected here and only fails, with NullPointerException, on a provider's
     * first get().
     */
    public static final class Builder {

        public AppModule appModule;
    }

    /**
     * Memoized provider: the first get() calls the module once, and every later get() returns that
     * same Retrofit.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Built on retrofitProvider, so everything needing the interface shares one Retrofit.
     */
    public Provider<ApiInterface> apiInterfaceProvider;

    public Provider<Context> contextProvider;
    /**
     * Built on contextProvider, so the preferences store and getFirebaseAnalytics use the same
     * application Context.
     */
    public Provider<AppPref> appPrefProvider;

    /**
     * Member injectors, one per target type; each is fixed at construction and reused for every
     * inject call of that type.
     */
    public MembersInjector<ExportContactService> exportContactServiceInjector;

    public MembersInjector<SplashActivity> splashActivityInjector;

    public MembersInjector<LoginActivity> loginActivityInjector;

    public MembersInjector<HomeActivity> homeActivityInjector;

    public MembersInjector<UserProfileActivity> userProfileActivityInjector;

    public MembersInjector<SettingActivity> settingActivityInjector;

    public MembersInjector<MyWebViewActivity> myWebViewActivityInjector;

    public MembersInjector<SearchActivity> searchActivityInjector;

    public MembersInjector<PermissionActivity> permissionActivityInjector;

    public MembersInjector<ChangePasswordActivity> changePasswordActivityInjector;

    public MembersInjector<SignInActivity> signInActivityInjector;

    public MembersInjector<SubscriptionActivity> subscriptionActivityInjector;

    public MembersInjector<InviteContactActivity> inviteContactActivityInjector;

    public MembersInjector<ViewAllActivity> viewAllActivityInjector;

    public MembersInjector<LicenseDetailActivity> licenseDetailActivityInjector;

    public MembersInjector<UserPhotoViewActivity> userPhotoViewActivityInjector;

    public MembersInjector<BgReportActivity> bgReportActivityInjector;

    public MembersInjector<ReviewPeopleActivity> reviewPeopleActivityInjector;

    public MembersInjector<MatchUserActivity> matchUserActivityInjector;

    public MembersInjector<CyreDorActivity> cyreDorActivityInjector;

    public MembersInjector<PermitsActivity> permitsActivityInjector;

    /**
     * The fragment injector fields are named after the component methods (taskFragment,
     * orderDialog and so on), not after the target types.
     */
    public MembersInjector<UserProfileFragment> taskFragmentInjector;

    public MembersInjector<AboutUserFragment> profileFragmentInjector;

    public MembersInjector<EducationInfoFragment> checkoutFragmentInjector;

    public MembersInjector<FamilyFriendsFragment> galleryFragmentInjector;

    public MembersInjector<WsfuFragment> dialogFragmentInjector;

    public MembersInjector<WhmiFragment> orderDialogInjector;

    public MembersInjector<SettingFragment> photoFragmentInjector;

    public MembersInjector<ReviewRatingsFragment> searchFragmentInjector;

    public MembersInjector<FaUserFragment> pagerFragmentInjector;

    public MembersInjector<ContactListFragment> menuFragmentInjector;

    public MembersInjector<CourtRecordFragment> filterFragmentInjector;

    /**
     * Order matters here. Each factory takes the provider field assigned just before it, so moving
     * a dependent line above its dependency would pass a null provider.
     */
    public DaggerAppComponent(Builder builder) {
        RetrofitFactory retrofitFactory = new RetrofitFactory(builder.appModule);
        // DoubleCheck.provider wraps the plain factory so the module method runs once per
        // component, even when first calls overlap. Without it, each get() would build a new
        // Retrofit and, through provideRetrofit, a new OkHttpClient.
        this.retrofitProvider = DoubleCheck.provider(retrofitFactory);
        ApiInterfaceFactory apiInterfaceFactory = new ApiInterfaceFactory(builder.appModule, retrofitProvider);
        // Worked path: the first apiInterfaceProvider.get() runs ApiInterfaceFactory.get, which
        // calls retrofitProvider.get() (building Retrofit once) and then provideApiInterface. A
        // second get() returns the cached interface without touching either.
        this.apiInterfaceProvider = DoubleCheck.provider(apiInterfaceFactory);
        ContextFactory contextFactory = new ContextFactory(builder.appModule);
        this.contextProvider = DoubleCheck.provider(contextFactory);
        AppPrefFactory appPrefFactory = new AppPrefFactory(builder.appModule, contextProvider);
        // On first use, AppModule.provideAppPref opens the user_data and app_data preference files
        // from this Context.
        this.appPrefProvider = DoubleCheck.provider(appPrefFactory);
        // This is the only injector given two providers: the export service receives the API
        // interface as well as the preferences store.
        ExportContactServiceInjector exportContactServiceInjector = new ExportContactServiceInjector(apiInterfaceProvider, appPrefProvider);
        this.exportContactServiceInjector = exportContactServiceInjector;
        // Splash and all the remaining activity and fragment injectors below receive only
        // appPrefProvider.
        SplashMembersInjector splashMembersInjector = new SplashMembersInjector(appPrefProvider);
        this.splashActivityInjector = splashMembersInjector;

        LoginMembersInjector loginMembersInjector = new LoginMembersInjector(appPrefProvider);
        this.loginActivityInjector = loginMembersInjector;

        this.homeActivityInjector = new HomeActivity_MembersInjector(appPrefProvider);

        this.userProfileActivityInjector = new UserProfileActivity_MembersInjector(appPrefProvider);

        this.settingActivityInjector = new SettingMembersInjector(appPrefProvider);

        this.myWebViewActivityInjector = new MyWebViewActivity_MembersInjector(appPrefProvider);

        this.searchActivityInjector = new SearchActivityMembersInjector(appPrefProvider);

        this.permissionActivityInjector = new PermissionActivityInjector(appPrefProvider);

        this.changePasswordActivityInjector = new ChangePasswordMembersInjector(appPrefProvider);

        this.signInActivityInjector = new SignInMembersInjector(appPrefProvider);

        this.subscriptionActivityInjector = new SubscriptionMembersInjector(appPrefProvider);

        this.inviteContactActivityInjector = new ActivityMembersInjector(appPrefProvider);

        this.viewAllActivityInjector = new ViewAllActivity_MembersInjector(appPrefProvider);

        this.licenseDetailActivityInjector = new LicenseDetailMembersInjector(appPrefProvider);

        // UserPhotoViewActivity is served by FullscreenPhotoActivity_MembersInjector. Injector
        // class names do not always match their targets, so check the field type when rewiring.
        this.userPhotoViewActivityInjector = new FullscreenPhotoActivity_MembersInjector(appPrefProvider);

        this.bgReportActivityInjector = new BgReportActivityInjector(appPrefProvider);

        this.reviewPeopleActivityInjector = new ReviewPeopleInjector(appPrefProvider);

        this.matchUserActivityInjector = new MatchUserMembersInjector(appPrefProvider);

        this.cyreDorActivityInjector = new CyreDorActivityInjector(appPrefProvider);

        this.permitsActivityInjector = new PermitsActivityInjector(appPrefProvider);

        // Three different classes share the simple name AppPrefInjector (in dashboard.profile,
        // userlist and dialog), so each is written with its full package to avoid an import clash.
        this.taskFragmentInjector = new app.dashboard.profile.AppPrefInjector(appPrefProvider);

        this.profileFragmentInjector = new AboutUserFragmentMembersInjector(appPrefProvider);

        this.checkoutFragmentInjector = new EducationInfoFragment_MembersInjector(appPrefProvider);

        this.galleryFragmentInjector = new ProfileViewModel_AppPrefInjector(appPrefProvider);

        // This is the userlist AppPrefInjector, used for WsfuFragment.
        this.dialogFragmentInjector = new app.userlist.AppPrefInjector(appPrefProvider);

        this.orderDialogInjector = new SearchAppPrefInjector(appPrefProvider);

        // This is the dialog AppPrefInjector, used for SettingFragment.
        this.photoFragmentInjector = new app.dialog.AppPrefInjector(appPrefProvider);

        this.searchFragmentInjector = new ReviewFragment_MembersInjector(appPrefProvider);

        this.pagerFragmentInjector = new UserListFragment_AppPrefInjector(appPrefProvider);

        this.menuFragmentInjector = new ContactFragment_MembersInjector(appPrefProvider);

        // After this line every injector field is assigned, while the providers still hold no
        // objects until their first get().
        this.filterFragmentInjector = new ActionsMembersInjector(appPrefProvider);
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        // Only rejects null, throwing NullPointerException with this message; BaseApplication gets
        // no members from this component.
        Preconditions.checkNotNull(baseApplication, "Cannot inject members into a null reference");
    }

    @Override
    public void injectCheckoutFragment(EducationInfoFragment educationInfoFragment) {
        // Each inject method below just forwards its target to the matching injector field
        // assigned in the constructor. What the injector sets depends on it, and it was given
        // appPrefProvider.
        checkoutFragmentInjector.injectMembers(educationInfoFragment);
    }

    @Override
    public void injectOrderDialog(WhmiFragment whmiFragment) {
        // WhmiFragment is filled by SearchAppPrefInjector through orderDialogInjector.
        orderDialogInjector.injectMembers(whmiFragment);
    }

    @Override
    public void injectPhotoFragment(SettingFragment settingFragment) {
        photoFragmentInjector.injectMembers(settingFragment);
    }

    @Override
    public void injectSearchFragment(ReviewRatingsFragment reviewRatingsFragment) {
        searchFragmentInjector.injectMembers(reviewRatingsFragment);
    }

    @Override
    public void injectMyWebViewActivity(MyWebViewActivity myWebViewActivity) {
        myWebViewActivityInjector.injectMembers(myWebViewActivity);
    }

    @Override
    public void injectMatchUserActivity(MatchUserActivity matchUserActivity) {
        matchUserActivityInjector.injectMembers(matchUserActivity);
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
        signInActivityInjector.injectMembers(signInActivity);
    }

    /**
     * UserProfileFragment goes through taskFragmentInjector; the method name comes from the
     * interface, not from the target.
     */
    @Override
    public void injectTaskFragment(UserProfileFragment userProfileFragment) {
        taskFragmentInjector.injectMembers(userProfileFragment);
    }

    @Override
    public void injectProfileFragment(AboutUserFragment aboutUserFragment) {
        profileFragmentInjector.injectMembers(aboutUserFragment);
    }

    @Override
    public void injectCyreDorActivity(CyreDorActivity cyreDorActivity) {
        cyreDorActivityInjector.injectMembers(cyreDorActivity);
    }

    @Override
    public void injectMenuFragment(ContactListFragment contactListFragment) {
        menuFragmentInjector.injectMembers(contactListFragment);
    }

    @Override
    public void injectInviteContactActivity(InviteContactActivity inviteContactActivity) {
        // InviteContactActivity has no inject overload in AppComponent, so callers must use this
        // named method.
        inviteContactActivityInjector.injectMembers(inviteContactActivity);
    }

    @Override
    public void injectGalleryFragment(FamilyFriendsFragment familyFriendsFragment) {
        galleryFragmentInjector.injectMembers(familyFriendsFragment);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        loginActivityInjector.injectMembers(loginActivity);
    }

    @Override
    public void injectPermitsActivity(PermitsActivity permitsActivity) {
        permitsActivityInjector.injectMembers(permitsActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
        settingActivityInjector.injectMembers(settingActivity);
    }

    @Override
    public void injectLicenseDetailActivity(LicenseDetailActivity licenseDetailActivity) {
        licenseDetailActivityInjector.injectMembers(licenseDetailActivity);
    }

    @Override
    public void injectFilterFragment(CourtRecordFragment courtRecordFragment) {
        // CourtRecordFragment is filled by ActionsMembersInjector through filterFragmentInjector.
        filterFragmentInjector.injectMembers(courtRecordFragment);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
        subscriptionActivityInjector.injectMembers(subscriptionActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
        searchActivityInjector.injectMembers(searchActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
        // HomeActivity likewise has no inject overload and is reached only through this method.
        homeActivityInjector.injectMembers(homeActivity);
    }

    @Override
    public void injectReviewPeopleActivity(ReviewPeopleActivity reviewPeopleActivity) {
        reviewPeopleActivityInjector.injectMembers(reviewPeopleActivity);
    }

    @Override
    public void injectViewAllActivity(ViewAllActivity viewAllActivity) {
        viewAllActivityInjector.injectMembers(viewAllActivity);
    }

    @Override
    public void injectDialogFragment(WsfuFragment wsfuFragment) {
        dialogFragmentInjector.injectMembers(wsfuFragment);
    }

    @Override
    public void injectBgReportActivity(BgReportActivity bgReportActivity) {
        bgReportActivityInjector.injectMembers(bgReportActivity);
    }

    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
        permissionActivityInjector.injectMembers(permissionActivity);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
        userProfileActivityInjector.injectMembers(userProfileActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivityInjector.injectMembers(splashActivity);
    }

    @Override
    public void injectUserPhotoViewActivity(UserPhotoViewActivity userPhotoViewActivity) {
        userPhotoViewActivityInjector.injectMembers(userPhotoViewActivity);
    }

    @Override
    public void injectPagerFragment(FaUserFragment faUserFragment) {
        // FaUserFragment is filled by UserListFragment_AppPrefInjector through
        // pagerFragmentInjector.
        pagerFragmentInjector.injectMembers(faUserFragment);
    }

    /**
     * This is the one inject method whose injector also holds the API interface provider; the
     * service has no inject overload in AppComponent.
     */
    @Override
    public void injectExportContactService(ExportContactService exportContactService) {
        exportContactServiceInjector.injectMembers(exportContactService);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivityInjector.injectMembers(changePasswordActivity);
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
        // Not cached: each call asks FirebaseAnalytics.getInstance again, always with the one
        // memoized application Context. The first call here also triggers contextProvider's single
        // module call if nothing has yet.
        return FirebaseAnalytics.getInstance(contextProvider.get());
    }
}
