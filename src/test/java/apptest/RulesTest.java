package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.Name;
import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;
import com.tortevex.proximity.android.ui.password.ChangePasswordActivity;
import com.tortevex.proximity.android.ui.permits.PermitsActivity;
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;
import com.tortevex.proximity.android.ui.signin.SignInActivity;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;
import com.tortevex.proximity.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.dashboard.profile.UserProfileFragment;
import app.profile.AboutUserFragment;
import app.profile.action.EducationInfoFragment;
import app.resources.ViewIds;
import app.review.fragment.ReviewRatingsFragment;
import app.ui.reviewtags.PersonalReviewTagsFragment;

/** The rules and error paths the jobs rest on: refused sign-up, double review, wrong password, paging, paid gates, no session. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final AppHost host = new AppHost();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        host.server.stop();
    }

    private SharedPreferences user() {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Signs an account up on the server only (no stored session) and returns its token. */
    private String account(String email, String first) throws Exception {
        return new JSONObject(host.post("pmobile.v1/pub/account", "{\"firstName\":\"" + first + "\",\"lastName\":\"Page\","
                + "\"email\":\"" + email + "\",\"password\":\"secret1\",\"postcode\":\"10001\",\"birthdayDay\":4,"
                + "\"birthdayMonth\":5,\"birthdayYear\":1980,\"gender\":\"m\"}")).getString("sso");
    }

    /** Posts a one-tag review of the person as the account with the token; returns the status. */
    private int review(String token, String adl) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port()
                + "/pmobile.v1/sec/reviews/save").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Cookie", "sso=" + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"anonymous\":0,\"revieweeADL\":\"" + adl + "\",\"relationshipType\":\"Friend\","
                + "\"reviewTexts\":[],\"reviewTags\":[{\"tagTypeId\":2,\"reviewType\":\"Personal\"}]}").getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }

    private static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type);
    }

    private UserProfileActivity openProfile(String adl) {
        UserGeneralInfo info = new UserGeneralInfo();
        info.setAdl(adl);
        Bundle bundle = new Bundle();
        bundle.putParcelable("userGeneralInfo", info);
        bundle.putBoolean("isUserProfile", false);
        bundle.putString("adl", adl);
        bundle.putBoolean("isByUserId", false);
        Intent intent = new Intent(context, UserProfileActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup().visible().get();
    }

    private static void layOut(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, height);
    }

    // ---- sign-up and account rules ----

    @Test
    public void signUpWithATakenEmailShowsInvalidDataAndStays() throws Exception {
        account("taken@example.com", "Dana");
        SignInActivity signUp = Robolectric.buildActivity(SignInActivity.class).setup().get();
        AppHost.fillSignUp(signUp, "Taken@example.com");
        signUp.findViewById(R.id.btnSignIn).performClick();
        String expected = signUp.getString(R.string.invalid_login_data);
        assertTrue(AppHost.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull("the sign-up screen stays", shadowOf(signUp).getNextStartedActivity());
        assertFalse(signUp.isFinishing());
        assertEquals("", user().getString("Cookie", ""));
    }

    @Test
    public void changePasswordWithAWrongOldPasswordShowsTheServerMessage() throws Exception {
        host.signUpAndStoreSession("oldpw@example.com", "secret1");
        ChangePasswordActivity cp = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(cp, R.id.edtOldPassword, "notmine1");
        type(cp, R.id.edtNewPassword, "secret9");
        type(cp, R.id.edtConformPassword, "secret9");
        cp.findViewById(R.id.btnChangePassword).performClick();
        assertTrue(AppHost.idleUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse("the screen stays for another try", cp.isFinishing());
    }

    @Test
    public void profileWithAnUnknownSessionShowsTheErrorAndStoresNoPlanFlags() throws Exception {
        user().edit().putString("Cookie", "sso=expired-token").putString("userEmail", "gone@example.com").commit();
        UserProfileActivity a = openProfile("4100002");
        UserProfileFragment bio = page(a, UserProfileFragment.class);
        String error = a.getString(R.string.error_message);
        assertTrue(AppHost.idleUntil(() -> error.equals(
                ((TextView) bio.requireView().findViewById(ViewIds.tvEmptyTitle)).getText().toString()), 8000));
        assertEquals(View.GONE, bio.requireView().findViewById(ViewIds.btnBgReport).getVisibility());
        // The account refresh got a 401 as well: only a 200 stores the plan flags.
        AppHost.idleUntil(() -> false, 500);
        assertNull(user().getString("IDP", null));
        assertNull(user().getString("PS_BGC", null));
    }

    // ---- reviews ----

    /** Opens the review screen for the person, picks the first tag and taps Review. */
    private ReviewPeopleActivity submitReview(String adl) {
        ReviewTag tag = new ReviewTag();
        tag.setTagTypeId(1);
        tag.setReviewType("Personal");
        tag.setTagDescription("Trustworthy");
        tag.setTagRating(1);
        UserProfileResponse profile = new UserProfileResponse();
        profile.setAdl(adl);
        Name name = new Name();
        name.setFirstname("Susan");
        profile.setName(name);
        Intent intent = new Intent(context, ReviewPeopleActivity.class)
                .putParcelableArrayListExtra("lstTags", new ArrayList<>(List.of(tag)))
                .putStringArrayListExtra("lstRelationShip", new ArrayList<>(List.of("Friend")))
                .putExtra("profileData", profile)
                .putExtra("action", "");
        ReviewPeopleActivity a = Robolectric.buildActivity(ReviewPeopleActivity.class, intent).setup().visible().get();
        AppHost.idleUntil(() -> false, 300);
        ViewGroup tags = page(a, PersonalReviewTagsFragment.class).requireView().findViewById(ViewIds.hashTagView);
        tags.getChildAt(0).performClick();
        a.findViewById(ViewIds.btnReview).performClick();
        return a;
    }

    @Test
    public void reviewingThePersonASecondTimeShowsAlreadyPosted() throws Exception {
        String token = host.signUpAndStoreSession("twice@example.com", "secret1");
        assertEquals(200, review(token, "4100002"));
        ReviewPeopleActivity a = submitReview("4100002");
        assertTrue(AppHost.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        }, 5000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.already_posted_review),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("OK closes the review screen", AppHost.idleUntil(a::isFinishing, 2000));
    }

    @Test
    public void reviewingYourOwnRecordShowsTheError() throws Exception {
        String token = host.signUpAndStoreSession("self@example.com", "secret1");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port()
                + "/pmobile.v1/sec/profile/manualMatch/4100002").openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("Cookie", "sso=" + token);
        assertEquals(200, c.getResponseCode());
        ReviewPeopleActivity a = submitReview("4100002");
        assertTrue(AppHost.idleUntil(() -> a.getString(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
    }

    @Test
    public void reviewsListLoadsTheNextPageWhenScrolledToTheEnd() throws Exception {
        // 25 reviewers A..Y: the first load shows the newest 20 (Y..F), the next page (pageNum 2) the last 5 (E..A).
        for (int i = 0; i < 25; i++) {
            char letter = (char) ('A' + i);
            assertEquals(200, review(account("rev" + letter + "@example.com", "Rev" + letter), "4100002"));
        }
        host.signUpAndStoreSession("pager@example.com", "secret1");
        UserProfileActivity a = openProfile("4100002");
        ReviewRatingsFragment reviews = page(a, ReviewRatingsFragment.class);
        assertTrue(AppHost.idleUntil(() -> reviews.getView() != null && ((RecyclerView) reviews.requireView()
                .findViewById(ViewIds.rvReviewUser)).getAdapter().getItemCount() >= 20, 8000));
        RecyclerView rv = reviews.requireView().findViewById(ViewIds.rvReviewUser);
        assertEquals(20, rv.getAdapter().getItemCount());
        // Scrolling to the end of the first load asks for the next page.
        layOut(rv, 800);
        rv.scrollToPosition(19);
        layOut(rv, 800);
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() == 25, 8000));
        // Scrolled through, the rows are every reviewer once, newest first.
        List<String> names = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            rv.scrollToPosition(i);
            layOut(rv, 800);
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.tvUserName)).getText().toString());
            expected.add("Rev" + (char) ('Y' - i) + " Page");
        }
        assertEquals(expected, names);
    }

    // ---- paid-only gates on a person's profile ----

    /** Taps the About tab's permits button and the Work tab's affiliations button; returns the screens they open. */
    private List<String> tapPermitsAndAffiliations(String email, boolean paid) throws Exception {
        host.signUpAndStoreSession(email, "secret1");
        if (paid) host.server.markPaid(email);
        UserProfileActivity a = openProfile("4100002");
        AboutUserFragment about = page(a, AboutUserFragment.class);
        EducationInfoFragment work = page(a, EducationInfoFragment.class);
        String flag = String.valueOf(paid);
        assertTrue(AppHost.idleUntil(() -> flag.equals(user().getString("PS_BGC", null))
                && ((ViewGroup) about.requireView().findViewById(ViewIds.llLicensesPermits)).getChildCount() > 0
                && ((ViewGroup) work.requireView().findViewById(ViewIds.llCorpAffiliations)).getChildCount() > 0, 8000));
        while (shadowOf(a).getNextStartedActivity() != null) { }
        List<String> opened = new ArrayList<>();
        for (View section : List.<View>of(about.requireView().findViewById(ViewIds.llLicensesPermits),
                work.requireView().findViewById(ViewIds.llCorpAffiliations))) {
            section.findViewById(ViewIds.btnViewRecords).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertNotNull(next);
            opened.add(next.getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void permitsAndAffiliationsSendUnpaidUsersToSubscription() throws Exception {
        assertEquals(List.of(SubscriptionActivity.class.getName(), SubscriptionActivity.class.getName()),
                tapPermitsAndAffiliations("gate@example.com", false));
    }

    @Test
    public void permitsAndAffiliationsOpenForSubscribers() throws Exception {
        assertEquals(List.of(PermitsActivity.class.getName(), CyreDorActivity.class.getName()),
                tapPermitsAndAffiliations("gatepaid@example.com", true));
    }
}
