package apptest;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.tortevex.proximity.android.ui.splash.SplashActivity;

/**
 * The start command (README): the replacement server, then the LAUNCHER activity under Robolectric;
 * follows each screen it opens, prints its texts and saves its picture under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        System.out.println("Replacement server at " + System.getProperty("api.base.url"));
        if (Boolean.getBoolean("start.session")) host.signUpAndStoreSession("start@example.com", "secret1");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        for (int i = 1; screen != null && i <= 5; i++) {
            AppHost.idleUntil(() -> false, 1500);
            String name = screen.getClass().getSimpleName();
            System.out.println("== Screen " + i + ": " + name);
            for (String t : AppHost.texts(screen)) System.out.println("   " + t);
            File png = new File("target/screens/" + i + "-" + name + ".png");
            AppHost.savePicture(screen, png);
            System.out.println("   picture: " + png.getAbsolutePath());
            screen = AppHost.follow(screen, 3000);
        }
        System.out.println("Events received by the server: " + host.server.events());
        host.server.stop();
    }
}
