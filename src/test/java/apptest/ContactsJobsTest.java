package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.ItemContact;
import com.tortevex.proximity.android.service.ExportContactService;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;
import com.tortevex.proximity.android.ui.invitecontacts.InviteContactActivity;
import com.tortevex.proximity.androidapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.contacts.list.ContactListFragment;
import app.resources.ViewIds;

/** Contacts with ratings, the filter sheet, the export service and "invite contacts". */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {
    private final AppHost host = new AppHost();
    private String cookie;

    @Before
    public void session() throws Exception {
        cookie = "sso=" + host.signUpAndStoreSession("contacts@example.com", "secret1");
        ContactListFragment.filterData = new com.tortevex.proximity.android.datalayer.model.ContactFilterData();
    }

    @After
    public void stop() {
        host.server.stop();
    }

    @Test
    public void contactListShowsRatingsAndFilterNarrowsIt() throws Exception {
        put("pmobile.v1/sec/contacts/import", "[{\"contactId\":\"1\",\"firstName\":\"Emily\",\"lastName\":\"Carter\","
                + "\"lstContactNumber\":[{\"contactNumber\":\"(312) 555-0102\"}]},"
                + "{\"contactId\":\"2\",\"firstName\":\"Luis\",\"lastName\":\"Moreno\"}]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        ContactListFragment fragment = home.secondFragment;
        assertTrue("contacts loaded", AppHost.idleUntil(() -> names(fragment).size() == 2, 8000));
        assertEquals(List.of("Emily Carter", "Luis Moreno"), names(fragment));
        PagedList<ItemContact> list = ContactListFragment.getAdapter(fragment).getCurrentList();
        assertNotNull("the matched contact carries its reputation", list.get(0).getReputation());

        // The rows as the user sees them (show the contacts tab first).
        home.findViewById(R.id.nav_contact).performClick();
        RecyclerView rv = (RecyclerView) fragment.getCachedView(ViewIds.rvContact);
        AppHost.idleUntil(() -> rv.getChildCount() == 2, 3000);
        List<String> rowTexts = AppHost.texts(home);
        System.out.println("contacts tab: " + rowTexts);
        assertTrue(rowTexts.stream().anyMatch(t -> t.startsWith("Emily Carter")));
        assertTrue(rowTexts.stream().anyMatch(t -> t.startsWith(home.getString(R.string.reputation_score_colon))));
        assertFalse("no error panel under the rows", rowTexts.contains(home.getString(R.string.error_message)));

        // Filter sheet, start letter M, apply.
        fragment.getCachedView(ViewIds.fabFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ((SeekBar) sheet.findViewById(R.id.skAlphabet)).setProgress(13);
        assertEquals("M", ((TextView) sheet.findViewById(R.id.tvSelectedData)).getText().toString());
        sheet.findViewById(R.id.btnApply).performClick();
        assertTrue("filtered", AppHost.idleUntil(() -> names(fragment).equals(List.of("Luis Moreno")), 8000));
        LinearLayout chips = (LinearLayout) fragment.getCachedView(ViewIds.llFilter);
        assertEquals(1, chips.getChildCount());
        assertEquals("M-Z", ((TextView) chips.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        // Closing the chip removes the letter and reloads everything.
        chips.getChildAt(0).findViewById(R.id.ivClose).performClick();
        assertTrue("unfiltered", AppHost.idleUntil(() -> names(fragment).size() == 2, 8000));

        // Moving the letter bar to M and back to the start before applying sets no letter.
        fragment.getCachedView(ViewIds.fabFilter).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((SeekBar) again.findViewById(R.id.skAlphabet)).setProgress(13);
        ((SeekBar) again.findViewById(R.id.skAlphabet)).setProgress(0);
        again.findViewById(R.id.btnApply).performClick();
        AppHost.idleUntil(() -> false, 1000);
        assertEquals(0, chips.getChildCount());
        assertEquals(2, names(fragment).size());
    }

    @Test
    public void exportServiceUploadsDeviceContacts() throws Exception {
        FakeContactsProvider.install();
        FakeContactsProvider.add(1, "Emily", "Carter", "(312) 555-0102", "emily@example.com");
        FakeContactsProvider.add(2, "Luis", "Moreno", "(512) 555-0177", null);
        Robolectric.buildService(ExportContactService.class).create().startCommand(0, 1);
        assertTrue("uploaded", AppHost.idleUntil(() -> serverContacts().size() == 2, 8000));
        assertEquals(List.of("Carter", "Moreno"), serverContacts());
    }

    @Test
    public void inviteContactsUploadsTheCheckedOnes() throws Exception {
        FakeContactsProvider.install();
        FakeContactsProvider.add(1, "Emily", "Carter", "(312) 555-0102", null);
        FakeContactsProvider.add(2, "Luis", "Moreno", "(512) 555-0177", null);
        InviteContactActivity invite = Robolectric.buildActivity(InviteContactActivity.class).setup().visible().get();
        RecyclerView rv = (RecyclerView) invite.findCachedViewById(ViewIds.rvContact);
        assertTrue("device contacts listed", AppHost.idleUntil(() -> rv.getChildCount() == 2, 8000));
        System.out.println("invite contacts: " + AppHost.texts(invite));
        View export = invite.findCachedViewById(ViewIds.ivExportContact);
        assertEquals(View.GONE, export.getVisibility());
        ((AppCompatCheckBox) rv.getChildAt(1).findViewById(R.id.cbInvite)).performClick();
        assertEquals(View.VISIBLE, export.getVisibility());
        export.performClick();
        assertTrue("uploaded", AppHost.idleUntil(invite::isFinishing, 8000));
        assertEquals(invite.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Moreno"), serverContacts());
    }

    @Test
    public void inviteContactsWithoutThePermissionShowsNoData() throws Exception {
        FakeContactsProvider.install();
        FakeContactsProvider.denied = true;
        InviteContactActivity invite = Robolectric.buildActivity(InviteContactActivity.class).setup().visible().get();
        String none = invite.getString(R.string.txt_no_data_available);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(invite).contains(none), 8000));
    }

    private static List<String> names(ContactListFragment fragment) {
        List<String> out = new ArrayList<>();
        PagedList<ItemContact> list = ContactListFragment.getAdapter(fragment).getCurrentList();
        if (list != null) for (ItemContact c : list) out.add(c.getFirstName() + " " + c.getLastName());
        return out;
    }

    private List<String> serverContacts() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port()
                    + "/pmobile.v1/sec/contacts?pageSize=50&pageNumber=1").openConnection();
            c.setRequestProperty("Cookie", cookie);
            JSONArray items = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("items");
            List<String> out = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) out.add(items.getJSONObject(i).getString("lastName"));
            return out;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void put(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + "/" + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
