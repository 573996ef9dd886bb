package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.tortevex.proximity.android.ui.login.LoginActivity;
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;
import com.tortevex.proximity.android.ui.splash.SplashActivity;

/** The launcher routes by session and sends the INSTALL and START events. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.server.stop();
    }

    @Test
    public void withoutSessionOpensLoginAndSendsInstallAndStart() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = AppHost.follow(splash, 3000);
        assertEquals(LoginActivity.class, next.getClass());
        assertTrue(AppHost.idleUntil(() -> host.server.events().contains("install") && host.server.events().contains("start"), 5000));
    }

    @Test
    public void withSessionOpensPermissionScreen() throws Exception {
        host.signUpAndStoreSession("route@example.com", "secret1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PermissionActivity.class, AppHost.follow(splash, 3000).getClass());
    }

    @Test
    public void aLinkWithAnOverlongProfileIdOpensPermissionScreen() throws Exception {
        host.signUpAndStoreSession("link@example.com", "secret1");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/p/123456789012345678901"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        assertEquals(PermissionActivity.class, AppHost.follow(splash, 3000).getClass());
    }
}
