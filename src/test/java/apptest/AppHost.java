package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stubs.server.StubServer;

/** The host's part for tests and the start command: the server, a session, screens followed. */
public final class AppHost {
    public final StubServer server;

    public AppHost() {
        server = StubServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Signs an account up on the server and stores its session as the app's login would. */
    public String signUpAndStoreSession(String email, String password) throws Exception {
        String body = "{\"firstName\":\"Dana\",\"lastName\":\"Miller\",\"email\":\"" + email + "\",\"password\":\""
                + password + "\",\"postcode\":\"10001\",\"birthdayDay\":4,\"birthdayMonth\":5,\"birthdayYear\":1980,\"gender\":\"f\"}";
        String answer = post("pmobile.v1/pub/account", body);
        String token = new org.json.JSONObject(answer).optString("sso", new org.json.JSONObject(answer).optString("authToken"));
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user_data", 0).edit().putString("Cookie", "sso=" + token)
                .putString("userEmail", email).apply();
        return token;
    }

    /** Fills the sign-up form as a user would: Dana Miller, born 4 May 1980, female, zip 10001. */
    public static void fillSignUp(com.tortevex.proximity.android.ui.signin.SignInActivity signUp, String email) {
        int[] ids = {app.resources.ViewIds.edtFirstName, app.resources.ViewIds.edtLastName, app.resources.ViewIds.edtEmail,
                app.resources.ViewIds.edtPassword, app.resources.ViewIds.edtConformPassword, app.resources.ViewIds.edtPostcode};
        String[] values = {"Dana", "Miller", email, "secret1", "secret1", "10001"};
        for (int i = 0; i < ids.length; i++) ((TextView) signUp.findViewById(ids[i])).setText(values[i]);
        signUp.onDateSet(new android.widget.DatePicker(signUp), 1980, 4, 4);
        ((android.widget.RadioButton) signUp.findViewById(app.resources.ViewIds.rBtnFemale)).setChecked(true);
    }

    public String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds or the time is up (network calls run on other threads). */
    public static boolean idleUntil(java.util.function.BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The activity the given one started next, created and resumed, or null. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from, long millis) throws Exception {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        if (next[0] == null) return null;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().visible().get();
    }

    /** The visible texts of a screen, in view order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (h != null && h.length() > 0) out.add("[" + h + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static void savePicture(Activity a, File file) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
