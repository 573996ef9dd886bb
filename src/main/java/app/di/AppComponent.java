/*
 * Declares the app-wide injection graph, scoped as a single instance and built from AppModule.
 * Activities, fragments, a service and the application hand themselves to a member-injection
 * method, which fills their injected fields. The default inject overloads let a caller write
 * inject(this) whatever the type, and Java picks the overload from the argument's static type at
 * compile time. The graph also exposes an analytics object built from the application context.
 */
package app.di;

import app.dashboard.profile.UserProfileFragment;
import app.profile.AboutUserFragment;
import app.profile.action.EducationInfoFragment;
import app.search.results.WhmiFragment;
import app.dialog.SettingFragment;
import app.review.fragment.ReviewRatingsFragment;
import app.contacts.list.ContactListFragment;
import app.profile.familyfriends.FamilyFriendsFragment;
import app.userprofile.courtrecord.CourtRecordFragment;
import app.userlist.WsfuFragment;
import fauser.ui.FaUserFragment;

import com.tortevex.proximity.android.base.BaseApplication;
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

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    // Method names do not follow the target types: for example injectTaskFragment takes a
    // UserProfileFragment and injectOrderDialog takes a WhmiFragment, so find the right method by
    // parameter type. Adding a target means a new method here, a matching injector field and
    // implementation in DaggerAppComponent, and usually an inject overload below.
    void injectMyWebViewActivity(MyWebViewActivity target);
    void injectMatchUserActivity(MatchUserActivity target);
    void injectSignInActivity(SignInActivity target);
    void injectTaskFragment(UserProfileFragment target);
    void injectProfileFragment(AboutUserFragment target);
    void injectCheckoutFragment(EducationInfoFragment target);
    // BaseApplication receives no members in DaggerAppComponent; the call there only rejects null.
    void injectBaseApplication(BaseApplication target);
    void injectCyreDorActivity(CyreDorActivity target);
    void injectMenuFragment(ContactListFragment target);
    void injectInviteContactActivity(InviteContactActivity target);
    void injectGalleryFragment(FamilyFriendsFragment target);
    void injectLoginActivity(LoginActivity target);
    void injectPermitsActivity(PermitsActivity target);
    void injectSettingActivity(SettingActivity target);
    void injectLicenseDetailActivity(LicenseDetailActivity target);
    void injectFilterFragment(CourtRecordFragment target);
    void injectSubscriptionActivity(SubscriptionActivity target);
    void injectSearchActivity(SearchActivity target);
    void injectHomeActivity(HomeActivity target);
    void injectReviewPeopleActivity(ReviewPeopleActivity target);
    void injectViewAllActivity(ViewAllActivity target);
    void injectDialogFragment(WsfuFragment target);
    void injectOrderDialog(WhmiFragment target);
    void injectBgReportActivity(BgReportActivity target);
    void injectPhotoFragment(SettingFragment target);
    void injectSearchFragment(ReviewRatingsFragment target);
    void injectPermissionActivity(PermissionActivity target);
    void injectUserProfileActivity(UserProfileActivity target);
    void injectSplashActivity(SplashActivity target);
    void injectUserPhotoViewActivity(UserPhotoViewActivity target);
    void injectPagerFragment(FaUserFragment target);
    // ExportContactService is the only target whose injector is given the API interface as well as
    // the preferences store.
    void injectExportContactService(ExportContactService target);
    void injectChangePasswordActivity(ChangePasswordActivity target);

    // Callers write inject(this); each overload hands the target to its named method above.
    default void inject(MyWebViewActivity target) { injectMyWebViewActivity(target); }
    // BaseApplication, InviteContactActivity, HomeActivity and ExportContactService have no
    // overload of their own in this list, so call their named methods directly.
    default void inject(MatchUserActivity target) { injectMatchUserActivity(target); }
    default void inject(SignInActivity target) { injectSignInActivity(target); }
    // Overloads are chosen from the declared type at compile time, so a reference typed as a
    // supertype will not reach the specific overload; cast it or call the named method.
    default void inject(UserProfileFragment target) { injectTaskFragment(target); }
    default void inject(AboutUserFragment target) { injectProfileFragment(target); }
    default void inject(EducationInfoFragment target) { injectCheckoutFragment(target); }
    default void inject(CyreDorActivity target) { injectCyreDorActivity(target); }
    default void inject(ContactListFragment target) { injectMenuFragment(target); }
    default void inject(FamilyFriendsFragment target) { injectGalleryFragment(target); }
    default void inject(LoginActivity target) { injectLoginActivity(target); }
    default void inject(PermitsActivity target) { injectPermitsActivity(target); }
    default void inject(SettingActivity target) { injectSettingActivity(target); }
    default void inject(LicenseDetailActivity target) { injectLicenseDetailActivity(target); }
    default void inject(CourtRecordFragment target) { injectFilterFragment(target); }
    default void inject(SubscriptionActivity target) { injectSubscriptionActivity(target); }
    default void inject(SearchActivity target) { injectSearchActivity(target); }
    default void inject(ReviewPeopleActivity target) { injectReviewPeopleActivity(target); }
    default void inject(ViewAllActivity target) { injectViewAllActivity(target); }
    default void inject(WsfuFragment target) { injectDialogFragment(target); }
    default void inject(WhmiFragment target) { injectOrderDialog(target); }
    default void inject(BgReportActivity target) { injectBgReportActivity(target); }
    default void inject(SettingFragment target) { injectPhotoFragment(target); }
    default void inject(ReviewRatingsFragment target) { injectSearchFragment(target); }
    default void inject(PermissionActivity target) { injectPermissionActivity(target); }
    default void inject(UserProfileActivity target) { injectUserProfileActivity(target); }
    default void inject(SplashActivity target) { injectSplashActivity(target); }
    default void inject(UserPhotoViewActivity target) { injectUserPhotoViewActivity(target); }
    default void inject(FaUserFragment target) { injectPagerFragment(target); }
    default void inject(ChangePasswordActivity target) { injectChangePasswordActivity(target); }

    // This is a provision method rather than member injection: callers fetch the analytics object
    // straight from the component, which builds it from the single application Context on each
    // call.
    FirebaseAnalytics getFirebaseAnalytics();
}
