package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.tortevex.proximity.android.service.FCMService;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;
import com.tortevex.proximity.android.ui.license.LicenseDetailActivity;
import com.tortevex.proximity.android.ui.login.LoginActivity;
import com.tortevex.proximity.android.ui.matching.MatchUserActivity;
import com.tortevex.proximity.android.ui.password.ChangePasswordActivity;
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;
import com.tortevex.proximity.android.ui.setting.SettingActivity;
import com.tortevex.proximity.android.ui.signin.SignInActivity;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;
import com.tortevex.proximity.android.ui.webview.MyWebViewActivity;
import com.tortevex.proximity.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.dialog.SettingFragment;

/** The start and account screens, each from its own screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.server.stop();
    }

    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginWithEmailStoresSessionAndOpensPermissionScreen() throws Exception {
        host.signUpAndStoreSession("login@example.com", "secret1");
        user().edit().clear().commit();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, " login@example.com ");
        type(login, R.id.edtPassword, "secret1");
        login.findViewById(R.id.btnMailLogin).performClick();
        Activity next = AppHost.follow(login, 5000);
        assertNotNull("no screen after login", next);
        assertEquals(PermissionActivity.class, next.getClass());
        assertTrue(user().getString("Cookie", "").startsWith("sso="));
        assertFalse("an e-mail login is no Facebook login", user().getBoolean("isFBUser", false));
        assertTrue(AppHost.idleUntil(() -> host.server.events().contains("login"), 5000));
    }

    @Test
    public void loginWithWrongPasswordShowsCredentialMessage() throws Exception {
        host.signUpAndStoreSession("wrong@example.com", "secret1");
        user().edit().clear().commit();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, "wrong@example.com");
        type(login, R.id.edtPassword, "nope12");
        login.findViewById(R.id.btnMailLogin).performClick();
        String expected = login.getString(R.string.credential_incorrect);
        assertTrue(AppHost.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("", user().getString("Cookie", ""));
    }

    @Test
    public void loginChecksEmptyFields() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnMailLogin).performClick();
        assertEquals(login.getString(R.string.msg_username_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordOpensWebView() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.accounts.example/forgotUsername.pub", next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("useCookie", false));
        Activity web = Robolectric.buildActivity(MyWebViewActivity.class, next).setup().get();
        assertFalse(web.isFinishing());
    }

    @Test
    public void signUpOpensMatchYourself() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvJoinFree).performClick();
        Intent toSignUp = shadowOf(login).getNextStartedActivity();
        SignInActivity signUp = Robolectric.buildActivity(SignInActivity.class, toSignUp).setup().get();
        AppHost.fillSignUp(signUp, "new.user@example.com");
        signUp.findViewById(R.id.btnSignIn).performClick();
        Activity next = AppHost.follow(signUp, 5000);
        assertNotNull("no screen after sign-up", next);
        assertEquals(MatchUserActivity.class, next.getClass());
        assertEquals("Dana", next.getIntent().getStringExtra("firstName"));
        assertEquals("10001", next.getIntent().getStringExtra("zip"));
        assertTrue(user().getString("Cookie", "").startsWith("sso="));
    }

    @Test
    public void signUpChecksPasswordsMatch() {
        SignInActivity signUp = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signUp, R.id.edtFirstName, "Dana");
        type(signUp, R.id.edtLastName, "Miller");
        type(signUp, R.id.edtEmail, "x@example.com");
        type(signUp, R.id.edtPassword, "secret1");
        type(signUp, R.id.edtConformPassword, "secret2");
        signUp.findViewById(R.id.btnSignIn).performClick();
        assertEquals(signUp.getString(R.string.password_do_not_match), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionSkipOpensHome() throws Exception {
        host.signUpAndStoreSession("perm@example.com", "secret1");
        Activity perm = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        perm.findViewById(R.id.btnSkip).performClick();
        Activity next = AppHost.follow(perm, 3000);
        assertEquals(HomeActivity.class, next.getClass());
    }

    @Test
    public void permissionAlreadyGrantedGoesHome() throws Exception {
        host.signUpAndStoreSession("perm2@example.com", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity perm = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        Intent next = shadowOf(perm).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    private HomeActivity home() throws Exception {
        return homeController().get();
    }

    private ActivityController<HomeActivity> homeController() throws Exception {
        host.signUpAndStoreSession("home@example.com", "secret1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        i.putExtra("type", "");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, i).setup().visible();
        AppHost.idleUntil(() -> false, 1500);
        return home;
    }

    @Test
    public void recreatedHomeKeepsOneFragmentPerTab() throws Exception {
        ActivityController<HomeActivity> controller = homeController();
        controller.recreate();
        AppHost.idleUntil(() -> false, 500);
        for (String tab : new String[] {"1", "2", "3"}) {
            assertEquals("fragments tagged " + tab, 1, controller.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> tab.equals(f.getTag())).count());
        }
    }

    @Test
    public void homeRefreshesAccountAndSearchSettings() throws Exception {
        HomeActivity home = home();
        assertTrue(AppHost.idleUntil(() -> "false".equals(user().getString("IDP", null)), 5000));
        assertTrue(AppHost.idleUntil(() -> !user().getString("algoliaIndexName", "").isEmpty()
                || !RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0).getString("algoliaIndexName", "").isEmpty(), 5000));
        home.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsTabButtonsOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.btmNavigation)).setSelectedItemId(R.id.nav_setting);
        AppHost.idleUntil(() -> false, 300);
        Fragment settings = home.getSupportFragmentManager().findFragmentByTag("3");
        View root = settings.requireView();
        Object[][] cases = {
                {R.id.btnSubscription, SubscriptionActivity.class},
                {R.id.btnChangePassword, ChangePasswordActivity.class},
                {R.id.btnFAQ, MyWebViewActivity.class},
                {R.id.btnPrivacyPolicy, MyWebViewActivity.class},
                {R.id.btnTerms, MyWebViewActivity.class},
                {R.id.btnLicenseCredit, LicenseDetailActivity.class},
                {R.id.btnInviteContact, InviteContactActivity.class},
        };
        while (shadowOf(home).getNextStartedActivity() != null) { }
        for (Object[] c : cases) {
            root.findViewById((Integer) c[0]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull("nothing opened for " + home.getResources().getResourceEntryName((Integer) c[0]), next);
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
        }
        // The settings screen opened on its own invites contacts too.
        Activity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.btnInviteContact).performClick();
        Intent invite = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing opened for the settings screen's invite button", invite);
        assertEquals(InviteContactActivity.class.getName(), invite.getComponent().getClassName());
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        host.signUpAndStoreSession("pw@example.com", "secret1");
        ChangePasswordActivity cp = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(cp, R.id.edtOldPassword, "secret1");
        type(cp, R.id.edtNewPassword, "secret9");
        type(cp, R.id.edtConformPassword, "secret9");
        cp.findViewById(R.id.btnChangePassword).performClick();
        String ok = cp.getString(R.string.change_password_success_msg);
        assertTrue(AppHost.idleUntil(() -> ok.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(cp.isFinishing());
        host.post("pmobile.v1/pub/authentication", "{\"username\":\"pw@example.com\",\"password\":\"secret9\"}");
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        HomeActivity home = home();
        SettingFragment settings = (SettingFragment) home.getSupportFragmentManager().findFragmentByTag("3");
        settings.requireView().findViewById(R.id.btnLogOut).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        while (shadowOf(home).getNextStartedActivity() != null) { }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> false, 300);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", user().getString("Cookie", ""));
        assertTrue(AppHost.idleUntil(() -> host.server.events().contains("logout"), 5000));
    }

    @Test
    public void pushNotificationOpensHome() throws Exception {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("type", "score");
        data.put("author", "A");
        data.put("oldScore", "3");
        data.put("currentScore", "4");
        service.onMessageReceived(new RemoteMessage(data, "Title", "Body"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("4", tap.getStringExtra("currentScore"));
        assertEquals("score", tap.getStringExtra("type"));
    }
}
