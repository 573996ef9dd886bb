package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.tortevex.proximity.android.datalayer.model.Name;
import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.UserGeneralInfo;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.ui.backgroundreport.BgReportActivity;
import com.tortevex.proximity.android.ui.cyredor.CyreDorActivity;
import com.tortevex.proximity.android.ui.license.LicenseDetailActivity;
import com.tortevex.proximity.android.ui.permits.PermitsActivity;
import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity;
import com.tortevex.proximity.androidapp.R;

import app.report.adapter.BankruptcyReportFragment;
import app.report.criminal.CriminalRecordReportFragment;
import app.resources.ViewIds;
import app.review.fragment.ReviewRatingsFragment;
import app.ui.reviewtags.PersonalReviewTagsFragment;

/** Write a review, the background report, comments on it, permits, affiliations, licenses. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsReportsTest {
    private final AppHost host = new AppHost();
    private final Context context = RuntimeEnvironment.getApplication();
    private String cookie;

    @After
    public void stop() {
        host.server.stop();
    }

    private void session(String email, boolean paid) throws Exception {
        cookie = "sso=" + host.signUpAndStoreSession(email, "secret1");
        if (paid) host.server.markPaid(email);
    }

    private String call(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", cookie);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static ReviewTag tag(int id, String type, String description, int rating) {
        ReviewTag t = new ReviewTag();
        t.setTagTypeId(id);
        t.setReviewType(type);
        t.setTagDescription(description);
        t.setTagRating(rating);
        return t;
    }

    private static RecyclerView list(Fragment f, int id) {
        return (RecyclerView) f.requireView().findViewById(id);
    }

    private static final Class<?>[] TABS = {CriminalRecordReportFragment.class, BankruptcyReportFragment.class,
            app.ui.sexual.BgReportFragment.class};

    /** The background report tab of the given index (0 criminal, 1 lawsuits, 2 sex offender). */
    private static Fragment tab(FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == TABS[index]) return f;
        }
        throw new AssertionError("no tab " + index);
    }

    private static Fragment page(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no page " + type);
    }

    private static String emptyTitle(View root) {
        return ((TextView) root.findViewById(ViewIds.tvEmptyTitle)).getText().toString();
    }

    @Test
    public void writeReviewPostsSelectedTagsCommentAndRelationship() throws Exception {
        session("reviewer@example.com", false);
        ArrayList<ReviewTag> tags = new ArrayList<>();
        tags.add(tag(1, "Personal", "Trustworthy", 1));
        tags.add(tag(4, "Personal", "Dishonest", -1));
        tags.add(tag(6, "Professional", "Reliable", 1));
        tags.add(tag(11, "Dating", "Respectful", 1));
        ArrayList<String> relations = new ArrayList<>(List.of("Friend", "Coworker", "Family"));
        UserProfileResponse profile = new UserProfileResponse();
        profile.setAdl("4100002");
        Name name = new Name();
        name.setFirstname("Susan");
        profile.setName(name);
        Intent intent = new Intent(context, ReviewPeopleActivity.class)
                .putParcelableArrayListExtra("lstTags", tags)
                .putStringArrayListExtra("lstRelationShip", relations)
                .putExtra("profileData", profile)
                .putExtra("action", "");
        ReviewPeopleActivity a = Robolectric.buildActivity(ReviewPeopleActivity.class, intent).setup().visible().get();
        AppHost.idleUntil(() -> false, 300);

        // Nothing selected: the post is refused with a message.
        a.findViewById(ViewIds.btnReview).performClick();
        assertEquals(a.getString(R.string.ost_review_validation_msg), ShadowToast.getTextOfLatestToast());

        Fragment personal = page(a, PersonalReviewTagsFragment.class);
        ViewGroup tagView = personal.requireView().findViewById(ViewIds.hashTagView);
        assertEquals(2, tagView.getChildCount());
        tagView.getChildAt(0).performClick();
        ((EditText) personal.requireView().findViewById(ViewIds.edtComment)).setText("Always keeps her word");

        // The relationship comes from the bottom sheet.
        a.findViewById(ViewIds.tvRelationshipSelection).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(ViewIds.rvRelationShip);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Coworker", ((TextView) a.findViewById(ViewIds.tvRelationshipSelection)).getText().toString());

        a.findViewById(ViewIds.btnReview).performClick();
        assertTrue(AppHost.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d != sheet && d.isShowing();
        }, 5000));

        JSONObject page = new JSONObject(call("GET", "pmobile.v1/sec/reviews/adl/4100002/paginated?pageSize=10&pageNum=0"));
        assertEquals(1, page.getJSONObject("reviewCount").getInt("totalReviews"));
        JSONObject head = page.getJSONArray("groupReviewHeads").getJSONObject(0);
        assertEquals("Coworker", head.getString("relationshipType"));
        JSONArray personalTags = head.getJSONArray("personalReviewTags");
        assertEquals(1, personalTags.length());
        assertEquals("Trustworthy", personalTags.getJSONObject(0).getString("tagDescription"));
        assertEquals("Always keeps her word", head.getJSONObject("personalReviewText").getString("reviewText"));
    }

    @Test
    public void downvotePreselectsTheFirstNegativeTagAndHidesTheComment() throws Exception {
        session("downvote@example.com", false);
        ArrayList<ReviewTag> tags = new ArrayList<>();
        tags.add(tag(1, "Personal", "Trustworthy", 1));
        tags.add(tag(4, "Personal", "Dishonest", -1));
        UserProfileResponse profile = new UserProfileResponse();
        profile.setAdl("4100002");
        Intent intent = new Intent(context, ReviewPeopleActivity.class)
                .putParcelableArrayListExtra("lstTags", tags)
                .putStringArrayListExtra("lstRelationShip", new ArrayList<>(List.of("Friend")))
                .putExtra("profileData", profile)
                .putExtra("action", "downvote");
        ReviewPeopleActivity a = Robolectric.buildActivity(ReviewPeopleActivity.class, intent).setup().visible().get();
        PersonalReviewTagsFragment personal = (PersonalReviewTagsFragment) page(a, PersonalReviewTagsFragment.class);
        // The preselection runs 200 ms after the tab's view is created, then the toggle 100 ms later.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(AppHost.idleUntil(() -> personal.getReviewTags().get(1).isSelected(), 3000));
        assertTrue(!personal.getReviewTags().get(0).isSelected());
        assertEquals(View.GONE, personal.requireView().findViewById(ViewIds.edtComment).getVisibility());
        assertTrue(a.findViewById(ViewIds.btnDeselectAll).isEnabled());
    }

    private Activity openProfileAndTapBackgroundReport(String adl) throws Exception {
        UserGeneralInfo info = new UserGeneralInfo();
        info.setAdl(adl);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("userGeneralInfo", info);
        bundle.putBoolean("isUserProfile", false);
        bundle.putString("adl", adl);
        Intent intent = new Intent(context, UserProfileActivity.class).putExtra("bundle", bundle);
        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().visible().get();
        assertTrue(AppHost.idleUntil(() -> {
            View b = a.findViewById(ViewIds.btnBgReport);
            return b != null && b.getVisibility() == View.VISIBLE;
        }, 8000));
        a.findViewById(ViewIds.btnBgReport).performClick();
        return AppHost.follow(a, 5000);
    }

    @Test
    public void backgroundReportButtonSendsUnpaidUsersToSubscription() throws Exception {
        session("nosub@example.com", false);
        Activity next = openProfileAndTapBackgroundReport("4100032");
        assertNotNull(next);
        assertEquals(com.tortevex.proximity.android.ui.subscription.SubscriptionActivity.class, next.getClass());
    }

    @Test
    public void backgroundReportButtonOpensTheReportForSubscribers() throws Exception {
        session("withsub@example.com", true);
        Activity next = openProfileAndTapBackgroundReport("4100032");
        assertNotNull(next);
        assertEquals(BgReportActivity.class, next.getClass());
    }

    private String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", cookie);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void reviewsListShowsThePostedReview() throws Exception {
        session("writer@example.com", false);
        send("POST", "pmobile.v1/sec/reviews/save", "{\"anonymous\":0,\"revieweeADL\":\"4100002\",\"relationshipType\":\"Friend\","
                + "\"reviewTexts\":[{\"reviewType\":\"Personal\",\"reviewText\":\"A great neighbour\"}],"
                + "\"reviewTags\":[{\"tagTypeId\":2,\"reviewType\":\"Personal\",\"tagDescription\":\"Kind\",\"tagRating\":1}]}");
        session("reader@example.com", false);
        UserGeneralInfo info = new UserGeneralInfo();
        info.setAdl("4100002");
        Name name = new Name();
        name.setFirstname("Susan");
        info.setName(name);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("userGeneralInfo", info);
        bundle.putBoolean("isUserProfile", false);
        bundle.putString("adl", "4100002");
        bundle.putBoolean("isByUserId", false);
        Intent intent = new Intent(context, UserProfileActivity.class).putExtra("bundle", bundle);
        UserProfileActivity a = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().visible().get();
        assertTrue(AppHost.idleUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReviewRatingsFragment && f.getView() != null) {
                    RecyclerView rv = f.requireView().findViewById(ViewIds.rvReviewUser);
                    return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
                }
            }
            return false;
        }, 8000));
        Fragment reviews = page(a, ReviewRatingsFragment.class);
        RecyclerView rv = reviews.requireView().findViewById(ViewIds.rvReviewUser);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dana Miller", ((TextView) row.findViewById(ViewIds.tvUserName)).getText().toString());
        List<String> texts = new ArrayList<>();
        collectTexts(row, texts);
        assertTrue(texts.toString(), texts.contains("A great neighbour"));
        // The box to write a review shows on another person's profile.
        assertEquals(View.VISIBLE, reviews.requireView().findViewById(ViewIds.llInputOption).getVisibility());
        reviews.requireView().findViewById(ViewIds.tvWriteReview).performClick();
        Activity write = AppHost.follow(a, 3000);
        assertEquals(ReviewPeopleActivity.class, write.getClass());
        ViewGroup tagView = page((FragmentActivity) write, PersonalReviewTagsFragment.class).requireView().findViewById(ViewIds.hashTagView);
        assertEquals(5, tagView.getChildCount());
    }

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private BgReportActivity openReport(String adl, String type, int index) {
        Intent intent = new Intent(context, BgReportActivity.class).putExtra("adl", adl).putExtra("index", index)
                .putExtra("isSelfUser", "IDP".equals(type)).putExtra("bgReportType", type)
                .putExtra("fullUserName", "Dale Whitcomb");
        return Robolectric.buildActivity(BgReportActivity.class, intent).setup().visible().get();
    }

    @Test
    public void backgroundReportFillsItsThreeTabs() throws Exception {
        session("report@example.com", true);
        BgReportActivity a = openReport("4100032", "PS_BGC", 2);
        assertTrue(AppHost.idleUntil(() -> list(tab(a, 0), ViewIds.rvBgReport).getAdapter().getItemCount() > 0, 5000));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(ViewIds.vpBackgroundReport)).getCurrentItem());
        assertEquals(1, list(tab(a, 2), ViewIds.rvBgReport).getAdapter().getItemCount());
        assertEquals(0, list(tab(a, 1), ViewIds.rvBgReport).getAdapter().getItemCount());
        assertEquals(a.getString(R.string.no_data_found), emptyTitle(tab(a, 1).requireView()));
    }

    @Test
    public void backgroundReportWithoutSubscriptionShowsTheError() throws Exception {
        session("unpaid@example.com", false);
        BgReportActivity a = openReport("4100032", "PS_BGC", 0);
        assertTrue(AppHost.idleUntil(() -> a.getString(R.string.error_message).equals(emptyTitle(tab(a, 0).requireView())), 5000));
        assertEquals(0, list(tab(a, 0), ViewIds.rvBgReport).getAdapter().getItemCount());
    }

    @Test
    public void commentOnOwnCriminalRecordIsSaved() throws Exception {
        session("kevin@example.com", true);
        call("PUT", "pmobile.v1/sec/profile/manualMatch/4100012");
        BgReportActivity.bgReportId = null;
        BgReportActivity a = openReport("4100012", "IDP", 0);
        assertTrue(AppHost.idleUntil(() -> list(tab(a, 0), ViewIds.rvBgReport).getAdapter().getItemCount() > 0
                && BgReportActivity.bgReportId != null, 5000));
        RecyclerView rv = list(tab(a, 0), ViewIds.rvBgReport);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(ViewIds.ivComment).performClick();
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.llCommentView).getVisibility());
        ((EditText) row.findViewById(ViewIds.edtComment)).setText("   ");
        row.findViewById(ViewIds.btnSubmit).performClick();
        assertEquals("a blank comment is refused", a.getString(R.string.comment_empty_message), ShadowToast.getTextOfLatestToast());
        ((EditText) row.findViewById(ViewIds.edtComment)).setText("This case was dismissed");
        row.findViewById(ViewIds.btnSubmit).performClick();

        RecyclerView list = rv;
        assertTrue(AppHost.idleUntil(() -> {
            View r = list.findViewHolderForAdapterPosition(0).itemView;
            return ((TextView) r.findViewById(ViewIds.tvEditBy)).getText().toString().startsWith("Added by Dale Whitcomb");
        }, 5000));
        View saved = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("This case was dismissed", ((TextView) saved.findViewById(ViewIds.tvComment)).getText().toString());
        JSONObject report = new JSONObject(call("GET", "pmobile.v1/sec/profile/person/adl/4100012/backgroundreport"));
        JSONObject record = report.getJSONArray("criminalRecords").getJSONObject(0);
        assertEquals("This case was dismissed", record.getJSONObject("ownerGeneratedContent").getString("comment"));
    }

    @Test
    public void permitsShowWaterCrafts() throws Exception {
        session("permits@example.com", true);
        Intent intent = new Intent(context, PermitsActivity.class).putExtra("adl", "4100007")
                .putExtra("isSelfUser", false).putExtra("fullUserName", "Luis Moreno");
        Activity a = Robolectric.buildActivity(PermitsActivity.class, intent).setup().visible().get();
        LinearLayout info = a.findViewById(ViewIds.llInfoView);
        assertTrue(AppHost.idleUntil(() -> info.getChildCount() > 0, 5000));
        assertEquals("", ((TextView) a.findViewById(ViewIds.tvEmptyTitle)).getText().toString());
    }

    @Test
    public void corporateAffiliationsAreListed() throws Exception {
        session("corp@example.com", true);
        Intent intent = new Intent(context, CyreDorActivity.class).putExtra("adl", "4100002")
                .putExtra("isSelfUser", false).putExtra("fullUserName", "Susan Carter");
        Activity a = Robolectric.buildActivity(CyreDorActivity.class, intent).setup().visible().get();
        RecyclerView rv = a.findViewById(ViewIds.rvCyreDor);
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, rv.getVisibility());
        // "210 Adams St, Springfield, IL 62701" is long enough to get the info icon.
        AppHost.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 2000);
        TextView address = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvAddress);
        assertNotNull(address.getCompoundDrawables()[2]);
    }

    @Test
    public void licenseCreditsLoadTheBundledPage() throws Exception {
        Activity a = Robolectric.buildActivity(LicenseDetailActivity.class).setup().visible().get();
        assertEquals(a.getString(R.string.license_credits), ((TextView) a.findViewById(ViewIds.tvTitle)).getText().toString());
        WebView web = a.findViewById(ViewIds.webView);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///android_asset/license/"));
    }
}
