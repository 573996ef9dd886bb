package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tortevex.proximity.android.datalayer.model.ExtraMedium;
import com.tortevex.proximity.android.datalayer.model.Name;
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;
import com.tortevex.proximity.android.ui.userprofile.fullView.UserPhotoViewActivity;
import com.tortevex.proximity.android.ui.viewall.ViewAllActivity;
import com.tortevex.proximity.android.utils.view.CustomTabLayout;
import com.tortevex.proximity.androidapp.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard.profile.RefreshHandler;
import app.dashboard.profile.UserProfileFragment;
import app.userlist.WsfuFragment;

/**
 * A person's profile with its tabs, own profile on the dashboard, who searched for you,
 * view all of a section, photos full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.server.stop();
    }

    private static Intent profileIntent(String adl, String first, String last) {
        UserGeneralInfo info = new UserGeneralInfo();
        info.setAdl(adl);
        Name name = new Name();
        name.setFirstname(first);
        name.setLastName(last);
        info.setName(name);
        Bundle bundle = new Bundle();
        bundle.putParcelable("userGeneralInfo", info);
        bundle.putBoolean("isUserProfile", false);
        bundle.putString("adl", adl);
        bundle.putBoolean("isByUserId", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private UserProfileResponse fetchProfile(String token, String adl) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port()
                + "/pmobile.v1/sec/profile/person/adl/" + adl).openConnection();
        c.setRequestProperty("Cookie", "sso=" + token);
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(body, UserProfileResponse[].class)[0];
    }

    @Test
    public void personProfileFillsItsTabs() throws Exception {
        host.signUpAndStoreSession("profile@example.com", "secret1");
        // Opened as a search hit opens it: the first name only.
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                profileIntent("4100003", "Emily", "")).setup().visible().get();
        Fragment contact = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.profile.contactinfo.ContactInfoFragment).findFirst().orElse(null);
        assertNotNull(contact);
        // Tab 0 loads the profile; populateProfile then fills the contact tab with the phone number.
        assertTrue(AppHost.idleUntil(() -> texts(contact.requireView()).contains("(312) 555-0102"), 8000));
        assertTrue(texts(contact.requireView()).contains("emily.carter95@example.com"));
        List<String> all = AppHost.texts(activity);
        assertTrue(all.toString(), all.stream().anyMatch(t -> t.startsWith("Emily")));
        CustomTabLayout tabs = activity.findViewById(R.id.tlOtherUserProfile);
        assertEquals(9, tabs.getTabCount());
        assertEquals(activity.getString(R.string.find_another_user, "Emily"), String.valueOf(tabs.getTabAt(8).getText()));
        // The last tab lists the other Emily (Emily Ann Carter, Denver) on first open.
        Fragment others = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof fauser.ui.FaUserFragment).findFirst().orElse(null);
        assertNotNull(others);
        assertTrue(AppHost.idleUntil(() -> texts(others.requireView()).stream().anyMatch(t -> t.startsWith("Denver")), 8000));
    }

    private int call(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", "sso=" + token);
        return c.getResponseCode();
    }

    /** Signs up an account that is matched to Robert Hughes (4100010) and one that looked at him. */
    private void ownAccountSeenByAnother() throws Exception {
        String other = new org.json.JSONObject(host.post("pmobile.v1/pub/account", "{\"firstName\":\"Zoe\",\"lastName\":\"Grant\","
                + "\"email\":\"zoe@example.com\",\"password\":\"secret1\",\"postcode\":\"10001\",\"birthdayDay\":4,"
                + "\"birthdayMonth\":5,\"birthdayYear\":1980,\"gender\":\"f\"}")).optString("sso");
        String token = host.signUpAndStoreSession("own@example.com", "secret1");
        assertEquals(200, call("PUT", "pmobile.v1/sec/profile/manualMatch/4100010", token));
        assertEquals(200, call("GET", "pmobile.v1/sec/profile/person/adl/4100010", other));
    }

    private static <T extends Fragment> T dashboardChild(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return type.cast(c);
            }
        }
        return null;
    }

    @Test
    public void ownProfileOnDashboardOpensTheFullProfile() throws Exception {
        ownAccountSeenByAnother();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertTrue(AppHost.idleUntil(() -> dashboardChild(home, UserProfileFragment.class) != null
                && texts(dashboardChild(home, UserProfileFragment.class).requireView()).stream().anyMatch(t -> t.startsWith("Robert Hughes, ")), 8000));
        UserProfileFragment own = dashboardChild(home, UserProfileFragment.class);
        own.requireView().findViewById(R.id.btnViewFullProfile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("bundle").getBoolean("isUserProfile"));
        // The background report needs a paid plan: an unpaid account is sent to the subscription screen.
        own.requireView().findViewById(R.id.btnBgReport).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProfileLinkOpensThatProfileOnceAndARefreshDoesNotReopenIt() throws Exception {
        ownAccountSeenByAnother();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        link.putExtra("profileId", "4100003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().visible().get();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 8000));
        assertEquals("4100003", next[0].getBundleExtra("bundle").getString("adl"));
        new RefreshHandler(dashboardChild(home, UserProfileFragment.class)).onRefresh();
        AppHost.idleUntil(() -> false, 1500);
        assertNull("a refresh opened a profile", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void whoSearchedForYouListsTheViewerAnonymously() throws Exception {
        ownAccountSeenByAnother();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertTrue(AppHost.idleUntil(() -> dashboardChild(home, WsfuFragment.class) != null
                && texts(dashboardChild(home, WsfuFragment.class).requireView()).stream().anyMatch(t -> t.startsWith("Someone, ")), 8000));
        RecyclerView list = dashboardChild(home, WsfuFragment.class).requireView().findViewById(R.id.rvWsfuUser);
        list.getChildAt(0).performClick();
        // Unpaid: the row opens the subscription screen instead of the profile.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewAllListsEveryRelative() throws Exception {
        String token = host.signUpAndStoreSession("viewall@example.com", "secret1");
        UserProfileResponse profile = fetchProfile(token, "4100001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllActivity.class);
        intent.putExtra("viewType", "Relatives");
        intent.putExtra("title", "Relatives");
        intent.putExtra("userProfileData", profile);
        intent.putExtra("isUserProfile", false);
        ViewAllActivity activity = Robolectric.buildActivity(ViewAllActivity.class, intent).setup().visible().get();
        LinearLayout rows = activity.findViewById(R.id.llDataView);
        assertEquals(profile.getRelatives().size(), rows.getChildCount());
        // A row opens that person's profile.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void photoViewerCountsPages() throws Exception {
        ArrayList<ExtraMedium> list = new ArrayList<>();
        list.add(new ExtraMedium());
        list.add(new ExtraMedium());
        list.add(new ExtraMedium());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPhotoViewActivity.class);
        intent.putExtra("position", 1);
        intent.putParcelableArrayListExtra("list", list);
        UserPhotoViewActivity activity = Robolectric.buildActivity(UserPhotoViewActivity.class, intent).setup().visible().get();
        TextView counter = activity.findViewById(R.id.tvCancel);
        assertEquals("2/3", counter.getText().toString());
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vpFullScreen)).setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}
