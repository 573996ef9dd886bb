/*
 * Declares the injection contract: one overload per target class, each filling that object's
 * ApiInterface-backed members from NetworkModule, with DaggerViewModelComponent as the
 * implementation built through its Builder.
 */
package app.di;

import app.api.inject.ApiInjectableBase;
import app.contacts.ContactsExportViewModel;
import app.contacts.viewmodel.ContactListViewModel;
import app.core.base.BaseViewModel;
import app.home.coroutines.HomeBaseFragment;
import app.inject.criminal.CriminalRecordsInjectedBase;
import app.inject.records.RecordsBaseFragment;
import app.login.LoginViewModel;
import app.match.MatchUserViewModel;
import app.offense.injection.OffenseFragment;
import app.paging.viewmodel.PagedListViewModel;
import app.password.ChangePasswordViewModel;
import app.prefs.viewmodel.BgReportRepository;
import app.profile.contactinfo.di.ContactInfoViewModel;
import app.report.BackgroundReportViewModel;
import app.review.viewmodel.UserReviewViewModel;
import app.review.viewmodel2.ReviewListViewModel;
import app.search.SearchTracker;
import app.search.injection.ProfileViewModel;
import app.search.viewmodel.SearchViewModel;
import app.setting.injection.SettingApiBase;
import app.signin.handlers.SignInViewModel;
import app.splash.SplashViewModel;
import app.user.profile.UserProfileViewModel;
import app.userprofile.review.ReviewViewModel;
import app.userprofile.ui.base.ActionsBaseViewModel;
import provider.rx.callbacks.ContactViewModel;
import viewall.viewmodel.ViewAllViewModel;
import viewmodel.userphoto.UserPhotosViewModel;
import webview.MyWebViewViewModel;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope with only NetworkModule. One inject method per view model type that
 * EventViewModel's init dispatches on.
 */
@Singleton
@Component(modules={NetworkModule.class})
public interface ViewModelComponent {
    // Java picks the overload from the argument's compile-time type, so a target must be passed as
    // its exact listed type to get its own injector.
    void inject(MyWebViewViewModel target);
    void inject(SplashViewModel target);
    void inject(LoginViewModel target);
    void inject(SignInViewModel target);
    void inject(SettingApiBase target);
    void inject(ChangePasswordViewModel target);
    void inject(ProfileViewModel target);
    void inject(ContactViewModel target);
    void inject(ContactListViewModel target);
    void inject(HomeBaseFragment target);
    // Also accepts any BaseViewModel subclass that has no overload of its own, handing it to the
    // injector for BaseViewModel.
    void inject(BaseViewModel target);
    void inject(PagedListViewModel target);
    void inject(ActionsBaseViewModel target);
    void inject(SearchViewModel target);
    void inject(UserProfileViewModel target);
    void inject(UserReviewViewModel target);
    void inject(ContactsExportViewModel target);
    void inject(ReviewListViewModel target);
    void inject(SearchTracker target);
    void inject(ApiInjectableBase target);
    void inject(ContactInfoViewModel target);
    void inject(UserPhotosViewModel target);
    // Takes the imported app.userprofile.review.ReviewViewModel; the app.review type of the same
    // name has its own overload below.
    void inject(ReviewViewModel target);
    void inject(ViewAllViewModel target);
    void inject(BgReportRepository target);
    void inject(CriminalRecordsInjectedBase target);
    void inject(RecordsBaseFragment target);
    void inject(OffenseFragment target);
    // A distinct type despite the shared simple name, so its package has to be written out.
    void inject(app.review.ReviewViewModel target);
    void inject(MatchUserViewModel target);
    // The imported app.report type; the next overload takes the same-named class from
    // app.ui.report.viewmodel.
    void inject(BackgroundReportViewModel target);
    void inject(app.ui.report.viewmodel.BackgroundReportViewModel target);
}
