package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.ui.matching.MatchUserActivity;
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity;
import com.tortevex.proximity.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;

/** Match yourself after sign-up (this is me / not me / search again / skip). */
@RunWith(RobolectricTestRunner.class)
public class MatchYourselfTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.server.stop();
    }

    static void signUp(AppHost host, String first, String last, String zip) throws Exception {
        String answer = host.post("pmobile.v1/pub/account", "{\"firstName\":\"" + first + "\",\"lastName\":\"" + last
                + "\",\"email\":\"" + first.toLowerCase() + "@example.com\",\"password\":\"secret1\",\"postcode\":\"" + zip
                + "\",\"birthdayDay\":4,\"birthdayMonth\":5,\"birthdayYear\":1980,\"gender\":\"m\"}");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user_data", 0).edit()
                .putString("Cookie", "sso=" + new org.json.JSONObject(answer).optString("sso")).apply();
    }

    static void layout(android.app.Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
    }

    private MatchUserActivity open(String first, String last, String zip) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MatchUserActivity.class)
                .putExtra("firstName", first).putExtra("lastName", last).putExtra("zip", zip);
        return Robolectric.buildActivity(MatchUserActivity.class, i).setup().visible().get();
    }

    @Test
    public void thisIsMeLinksTheRecordAndOpensPermissions() throws Exception {
        signUp(host, "Daniel", "Carter", "62704");
        MatchUserActivity a = open("Daniel", "Carter", "62704");
        thisIsMeOnFirstRow(a);
        assertEquals(PermissionActivity.class, AppHost.follow(a, 5000).getClass());
    }

    @Test
    public void thisIsMeOnARecordAnotherAccountClaimedShowsTheError() throws Exception {
        signUp(host, "Daniel", "Carter", "62704");
        thisIsMeOnFirstRow(open("Daniel", "Carter", "62704"));
        signUp(host, "Dan", "Carter", "62704");
        MatchUserActivity a = open("Daniel", "Carter", "62704");
        thisIsMeOnFirstRow(a);
        assertTrue(AppHost.idleUntil(() -> a.getString(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    private static void thisIsMeOnFirstRow(MatchUserActivity a) {
        assertTrue(AppHost.idleUntil(() -> a.adapter.getItemCount() > 0, 5000));
        layout(a);
        ((RecyclerView) a.findViewById(ViewIds.rvMatchedUser)).getChildAt(0).findViewById(ViewIds.btnThisMe).performClick();
    }

    @Test
    public void noMatchThenSearchAgainThenNotMeThenSkip() throws Exception {
        signUp(host, "Daniel", "Carter", "62704");
        MatchUserActivity a = open("Nobody", "Atall", "11111");
        TextView title = a.findViewById(ViewIds.tvIdentityTitle);
        assertTrue(AppHost.idleUntil(() -> title.getText().length() > 0, 5000));
        assertEquals(a.getString(R.string.we_weren_t_confirm_to_your_identity), title.getText().toString());

        ((TextView) a.findViewById(ViewIds.edtFirstName)).setText("Emily");
        ((TextView) a.findViewById(ViewIds.edtLastName)).setText("Carter");
        ((TextView) a.findViewById(ViewIds.edtPinCode)).setText("");
        a.findViewById(ViewIds.btnSearchSelf).performClick();
        assertEquals(a.getString(R.string.enter_passcode), ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(ViewIds.edtPinCode)).setText("62702");
        a.findViewById(ViewIds.btnSearchSelf).performClick();
        assertTrue(AppHost.idleUntil(() -> a.adapter.getItemCount() > 0, 5000));

        a.findViewById(ViewIds.btnNotMe).performClick();
        assertEquals(a.getString(R.string.title_no_matching_identity_message), title.getText().toString());
        a.findViewById(ViewIds.tvCancel).performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
