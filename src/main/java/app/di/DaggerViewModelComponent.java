/*
 * Implements ViewModelComponent by wiring one ApiInterface source into each listed target type.
 * Builder.build calls the private constructor, which runs initialize once: it wraps the Retrofit
 * factory and then the ApiInterface factory in DoubleCheck providers, and hands that same
 * apiInterfaceProvider to every MembersInjector it creates. Each inject overload forwards its
 * target to the injector field for that type, so all targets of one component draw on a provider
 * that builds the ApiInterface, and through it Retrofit, at most once.
 */
package app.di;

import app.password.ChangePasswordViewModel;
import app.password.PasswordApiMembersInjector;
import app.report.BackgroundReportViewModel;
import app.report.ViewModelApiInjector;
import app.api.inject.ApiInjectableBase;
import app.api.inject.ApiMembersInjector;
import app.contacts.ContactsExportViewModel;
import app.contacts.SyncApiInjector;
import app.home.coroutines.HomeBaseFragment;
import app.home.coroutines.HomeBaseFragment_MembersInjector;
import app.paging.viewmodel.PagedListViewModel;
import provider.rx.callbacks.ApiInterfaceInjector;
import provider.rx.callbacks.ContactViewModel;
import app.contacts.viewmodel.ContactListViewModel;
import app.contacts.viewmodel.ContactListViewModel_MembersInjector;
import app.search.injection.ApiInjector;
import app.search.injection.ProfileViewModel;
import app.search.viewmodel.SearchViewModel;
import app.search.viewmodel.ViewModelInjector;
import app.login.LoginViewModel;
import app.login.LoginViewModelApiInjector;
import app.match.MatchApiMembersInjector;
import app.match.MatchUserViewModel;
import app.ui.report.viewmodel.PermitsViewModelInjector;
import app.inject.criminal.CriminalRecordsInjectedBase;
import app.inject.criminal.CriminalRecordsMembersInjector;
import app.offense.injection.OffenseFragment;
import app.offense.injection.OffenseFragment_MembersInjector;
import app.inject.records.RecordsBaseFragment;
import app.prefs.viewmodel.BgReportRepository;
import app.prefs.viewmodel.SettingsViewModel_MembersInjector;
import app.review.ReviewViewModelMembersInjector;
import app.setting.injection.SettingApiBase;
import app.setting.injection.SettingApiMembersInjector;
import app.signin.handlers.SignInViewModel;
import app.signin.handlers.SignInViewModelMembersInjector;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelMembersInjector;
import app.search.ApiInterfaceMembersInjector;
import app.search.SearchTracker;
import app.userprofile.ui.base.ActionsBaseViewModel;
import app.userprofile.ui.base.ActionsBaseViewModel_MembersInjector;
import app.core.base.BaseViewModel;
import app.core.base.BaseViewModel_MembersInjector;
import app.profile.contactinfo.di.ContactInfoViewModel;
import app.profile.contactinfo.di.ContactInfoViewModel_MembersInjector;
import viewmodel.userphoto.UserPhotosViewModel;
import viewmodel.userphoto.UserPhotosViewModel_MembersInjector;
import app.user.profile.UserProfileViewModel;
import app.user.profile.UserProfileViewModel_MembersInjector;
import app.userprofile.review.ReviewViewModel;
import app.userprofile.review.ReviewViewModel_MembersInjector;
import app.review.viewmodel2.ReviewListViewModel;
import app.review.viewmodel.UserReviewViewModel;
import app.review.viewmodel.UserReviewViewModel_MembersInjector;
import viewall.viewmodel.ViewAllViewModel;
import viewall.viewmodel.ViewAllViewModel_MembersInjector;
import webview.MyWebViewViewModel;
import webview.MyWebViewViewModel_MembersInjector;

import com.tortevex.proximity.android.datalayer.network.ApiInterface;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerViewModelComponent
implements ViewModelComponent {
    /**
     * Builds Retrofit on its first get and returns that cached instance afterwards; DoubleCheck
     * locks the first call so concurrent callers still see one instance.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Also cached after its first get, which is when the ApiInterface is created and, if not done
     * yet, Retrofit along with it.
     */
    public Provider<ApiInterface> apiInterfaceProvider;
    /**
     * Field names do not follow the injected type; go by the generic argument, e.g.
     * settingsInjector injects MyWebViewViewModel and helpInjector injects the permits screen's
     * app.ui.report.viewmodel.BackgroundReportViewModel.
     */
    public MembersInjector<MyWebViewViewModel> settingsInjector;
    /**
     * Every injector below is set once in initialize and read only by the matching inject
     * overload.
     */
    public MembersInjector<SplashViewModel> pagesInjector;
    public MembersInjector<LoginViewModel> groupInjector;
    public MembersInjector<SignInViewModel> profileInjector;
    public MembersInjector<SettingApiBase> searchInjector;
    public MembersInjector<ChangePasswordViewModel> resultInjector;
    public MembersInjector<ProfileViewModel> loginInjector;
    public MembersInjector<ContactViewModel> contactInjector;
    public MembersInjector<ContactListViewModel> alertInjector;
    public MembersInjector<HomeBaseFragment> locationInjector;
    public MembersInjector<BaseViewModel> nameInjector;
    public MembersInjector<PagedListViewModel> avatarInjector;
    public MembersInjector<ActionsBaseViewModel> scoreInjector;
    public MembersInjector<SearchViewModel> tokenInjector;
    public MembersInjector<UserProfileViewModel> photoInjector;
    public MembersInjector<UserReviewViewModel> mediaInjector;
    public MembersInjector<ContactsExportViewModel> noteInjector;
    public MembersInjector<ReviewListViewModel> shareInjector;
    public MembersInjector<SearchTracker> inviteInjector;
    public MembersInjector<ApiInjectableBase> feedInjector;
    public MembersInjector<ContactInfoViewModel> commentInjector;
    public MembersInjector<UserPhotosViewModel> likeInjector;
    public MembersInjector<ReviewViewModel> bannerInjector;
    public MembersInjector<ViewAllViewModel> viewInjector;
    public MembersInjector<BgReportRepository> listInjector;
    public MembersInjector<CriminalRecordsInjectedBase> dialogInjector;
    public MembersInjector<RecordsBaseFragment> menuInjector;
    public MembersInjector<OffenseFragment> tabInjector;
    /**
     * Qualified because app.review.ReviewViewModel is a different type from the imported
     * app.userprofile.review.ReviewViewModel that bannerInjector serves.
     */
    public MembersInjector<app.review.ReviewViewModel> reportInjector;
    public MembersInjector<MatchUserViewModel> settingsScreenInjector;
    /**
     * The imported app.report.BackgroundReportViewModel; the next field serves a same-named type
     * from another package.
     */
    public MembersInjector<BackgroundReportViewModel> filterInjector;
    public MembersInjector<app.ui.report.viewmodel.BackgroundReportViewModel> helpInjector;

    /**
     * Private, so instances come only from Builder.build.
     */
    private DaggerViewModelComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Runs only from the constructor, so every field is set before any inject call can happen; the
     * builder argument is not read.
     */
    private void initialize(Builder builder) {
        // NetworkRetrofitFactory is stateless, so the shared INSTANCE is passed instead of a new
        // factory.
        this.retrofitProvider = DoubleCheck.provider(NetworkRetrofitFactory.INSTANCE);
        // Must follow the Retrofit line, because NetworkApiInterfaceFactory keeps whatever
        // retrofitProvider holds right now.
        this.apiInterfaceProvider = DoubleCheck.provider(new NetworkApiInterfaceFactory(this.retrofitProvider));
        // Each injector is given the provider, not an ApiInterface, and nothing in this method
        // calls get, so no HTTP client is built here. These lines must stay after
        // apiInterfaceProvider is assigned, since each constructor receives the field's value at
        // that moment.
        this.settingsInjector = new MyWebViewViewModel_MembersInjector(this.apiInterfaceProvider);
        this.pagesInjector = new SplashViewModelMembersInjector(this.apiInterfaceProvider);
        this.groupInjector = new LoginViewModelApiInjector(this.apiInterfaceProvider);
        this.profileInjector = new SignInViewModelMembersInjector(this.apiInterfaceProvider);
        this.searchInjector = new SettingApiMembersInjector(this.apiInterfaceProvider);
        this.resultInjector = new PasswordApiMembersInjector(this.apiInterfaceProvider);
        this.loginInjector = new ApiInjector(this.apiInterfaceProvider);
        this.contactInjector = new ApiInterfaceInjector(this.apiInterfaceProvider);
        this.alertInjector = new ContactListViewModel_MembersInjector(this.apiInterfaceProvider);
        this.locationInjector = new HomeBaseFragment_MembersInjector(this.apiInterfaceProvider);
        this.nameInjector = new BaseViewModel_MembersInjector(this.apiInterfaceProvider);
        // Qualified to tell it apart from the imported provider.rx.callbacks.ApiInterfaceInjector
        // used for contactInjector.
        this.avatarInjector = new app.paging.viewmodel.ApiInterfaceInjector(this.apiInterfaceProvider);
        this.scoreInjector = new ActionsBaseViewModel_MembersInjector(this.apiInterfaceProvider);
        this.tokenInjector = new ViewModelInjector(this.apiInterfaceProvider);
        this.photoInjector = new UserProfileViewModel_MembersInjector(this.apiInterfaceProvider);
        this.mediaInjector = new UserReviewViewModel_MembersInjector(this.apiInterfaceProvider);
        this.noteInjector = new SyncApiInjector(this.apiInterfaceProvider);
        // The viewmodel2 package's ReviewViewModel_MembersInjector serves ReviewListViewModel;
        // bannerInjector uses a different, imported class of the same simple name.
        this.shareInjector = new app.review.viewmodel2.ReviewViewModel_MembersInjector(this.apiInterfaceProvider);
        this.inviteInjector = new ApiInterfaceMembersInjector(this.apiInterfaceProvider);
        this.feedInjector = new ApiMembersInjector(this.apiInterfaceProvider);
        this.commentInjector = new ContactInfoViewModel_MembersInjector(this.apiInterfaceProvider);
        this.likeInjector = new UserPhotosViewModel_MembersInjector(this.apiInterfaceProvider);
        this.bannerInjector = new ReviewViewModel_MembersInjector(this.apiInterfaceProvider);
        this.viewInjector = new ViewAllViewModel_MembersInjector(this.apiInterfaceProvider);
        // The injector class name does not always match its target:
        // SettingsViewModel_MembersInjector serves BgReportRepository here, and
        // ReviewViewModelMembersInjector below serves app.review.ReviewViewModel.
        this.listInjector = new SettingsViewModel_MembersInjector(this.apiInterfaceProvider);
        this.dialogInjector = new CriminalRecordsMembersInjector(this.apiInterfaceProvider);
        // Qualified to keep it apart from the imported app.api.inject.ApiMembersInjector that
        // feedInjector uses.
        this.menuInjector = new app.inject.records.ApiMembersInjector(this.apiInterfaceProvider);
        this.tabInjector = new OffenseFragment_MembersInjector(this.apiInterfaceProvider);
        this.reportInjector = new ReviewViewModelMembersInjector(this.apiInterfaceProvider);
        this.settingsScreenInjector = new MatchApiMembersInjector(this.apiInterfaceProvider);
        this.filterInjector = new ViewModelApiInjector(this.apiInterfaceProvider);
        this.helpInjector = new PermitsViewModelInjector(this.apiInterfaceProvider);
    }

    /**
     * Returns a new, empty Builder; calling networkModule on it is optional because build reads
     * nothing from it.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyWebViewViewModel target) {
        // Overloads are chosen by the argument's static type at compile time, so an object passed
        // through a variable of another listed type reaches that type's injector instead.
        settingsInjector.injectMembers(target);
    }

    @Override
    public void inject(SplashViewModel target) {
        // pagesInjector holds a SplashViewModelMembersInjector, so despite its name it fills a
        // SplashViewModel.
        pagesInjector.injectMembers(target);
    }

    @Override
    public void inject(LoginViewModel target) {
        // groupInjector holds a LoginViewModelApiInjector.
        groupInjector.injectMembers(target);
    }

    @Override
    public void inject(SignInViewModel target) {
        profileInjector.injectMembers(target);
    }

    @Override
    public void inject(SettingApiBase target) {
        // searchInjector holds a SettingApiMembersInjector, and SettingApiBase targets go through
        // it.
        searchInjector.injectMembers(target);
    }

    @Override
    public void inject(ChangePasswordViewModel target) {
        resultInjector.injectMembers(target);
    }

    @Override
    public void inject(ProfileViewModel target) {
        // loginInjector holds an app.search.injection.ApiInjector, which serves the search
        // package's ProfileViewModel.
        loginInjector.injectMembers(target);
    }

    @Override
    public void inject(ContactViewModel target) {
        contactInjector.injectMembers(target);
    }

    @Override
    public void inject(ContactListViewModel target) {
        alertInjector.injectMembers(target);
    }

    @Override
    public void inject(HomeBaseFragment target) {
        locationInjector.injectMembers(target);
    }

    @Override
    public void inject(BaseViewModel target) {
        nameInjector.injectMembers(target);
    }

    @Override
    public void inject(PagedListViewModel target) {
        // avatarInjector holds the qualified app.paging.viewmodel.ApiInterfaceInjector from
        // initialize.
        avatarInjector.injectMembers(target);
    }

    @Override
    public void inject(ActionsBaseViewModel target) {
        scoreInjector.injectMembers(target);
    }

    @Override
    public void inject(SearchViewModel target) {
        // tokenInjector holds app.search.viewmodel.ViewModelInjector, the injector for
        // SearchViewModel.
        tokenInjector.injectMembers(target);
    }

    @Override
    public void inject(UserProfileViewModel target) {
        photoInjector.injectMembers(target);
    }

    @Override
    public void inject(UserReviewViewModel target) {
        mediaInjector.injectMembers(target);
    }

    @Override
    public void inject(ContactsExportViewModel target) {
        // noteInjector holds a SyncApiInjector from the contacts package.
        noteInjector.injectMembers(target);
    }

    @Override
    public void inject(ReviewListViewModel target) {
        shareInjector.injectMembers(target);
    }

    @Override
    public void inject(SearchTracker target) {
        // inviteInjector holds app.search.ApiInterfaceMembersInjector for SearchTracker.
        inviteInjector.injectMembers(target);
    }

    @Override
    public void inject(ApiInjectableBase target) {
        feedInjector.injectMembers(target);
    }

    @Override
    public void inject(ContactInfoViewModel target) {
        commentInjector.injectMembers(target);
    }

    @Override
    public void inject(UserPhotosViewModel target) {
        likeInjector.injectMembers(target);
    }

    @Override
    public void inject(ReviewViewModel target) {
        bannerInjector.injectMembers(target);
    }

    @Override
    public void inject(ViewAllViewModel target) {
        viewInjector.injectMembers(target);
    }

    @Override
    public void inject(BgReportRepository target) {
        listInjector.injectMembers(target);
    }

    @Override
    public void inject(CriminalRecordsInjectedBase target) {
        dialogInjector.injectMembers(target);
    }

    @Override
    public void inject(RecordsBaseFragment target) {
        // menuInjector holds app.inject.records.ApiMembersInjector for RecordsBaseFragment.
        menuInjector.injectMembers(target);
    }

    @Override
    public void inject(OffenseFragment target) {
        tabInjector.injectMembers(target);
    }

    /**
     * Reached only with a target of static type app.review.ReviewViewModel; an
     * app.userprofile.review.ReviewViewModel goes to the overload that uses bannerInjector.
     */
    @Override
    public void inject(app.review.ReviewViewModel target) {
        reportInjector.injectMembers(target);
    }

    @Override
    public void inject(MatchUserViewModel target) {
        // settingsScreenInjector holds a MatchApiMembersInjector, the injector for
        // MatchUserViewModel.
        settingsScreenInjector.injectMembers(target);
    }

    @Override
    public void inject(BackgroundReportViewModel target) {
        // filterInjector holds app.report.ViewModelApiInjector for the imported
        // BackgroundReportViewModel.
        filterInjector.injectMembers(target);
    }

    /**
     * Separate from the overload above because the two BackgroundReportViewModel types live in
     * different packages; helpInjector holds a PermitsViewModelInjector.
     */
    @Override
    public void inject(app.ui.report.viewmodel.BackgroundReportViewModel target) {
        helpInjector.injectMembers(target);
    }

    /**
     * Carries no state, so every build call behaves the same whatever was called on the builder
     * before it.
     */
    public static final class Builder {
        // NetworkModule's providers are static, so the module instance is only checked.
        public Builder networkModule(NetworkModule networkModule) {
            // Throws NullPointerException on a null module; a non-null one is dropped after the
            // check.
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        public ViewModelComponent build() {
            // Each call creates a separate component with its own DoubleCheck providers, so two
            // components can build two Retrofit instances and two ApiInterfaces.
            return new DaggerViewModelComponent(this);
        }
    }

}
