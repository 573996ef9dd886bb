package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tortevex.proximity.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import account.BaseActivity;
import app.resources.ViewIds;
import app.search.results.WhmiFragment;

/** Who has my info: the sites' records, not mine, remove (mine) after giving contact info. */
@RunWith(RobolectricTestRunner.class)
public class WhoHasMyInfoTest {
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.server.stop();
    }

    /** A bare BaseActivity to hold the dashboard's tab fragment. */
    public static class Host extends BaseActivity {
        @Override
        public Integer getLayoutResId() {
            return null;
        }
    }

    @Test
    public void listNotMineAndRemove() throws Exception {
        MatchYourselfTest.signUp(host, "Daniel", "Carter", "62704");
        Host a = Robolectric.buildActivity(Host.class).setup().visible().get();
        FrameLayout box = new FrameLayout(a);
        box.setId(4242);
        a.setContentView(box);
        WhmiFragment f = new WhmiFragment();
        a.getSupportFragmentManager().beginTransaction().add(4242, f).commitNow();
        assertTrue(AppHost.idleUntil(() -> f.adapter.getItemCount() > 0, 5000));
        assertTrue(((TextView) a.findViewById(ViewIds.tvSiteSearch)).getText().length() > 0);
        MatchYourselfTest.layout(a);
        RecyclerView rv = a.findViewById(ViewIds.rvWhmiUser);

        int rows = f.adapter.results.size();
        int records = f.adapter.results.get(0).getResults().size();
        rv.getChildAt(0).findViewById(ViewIds.ivNotMe).performClick();
        assertTrue(AppHost.idleUntil(() -> f.adapter.results.size() < rows
                || f.adapter.results.get(0).getResults().size() < records, 5000));

        MatchYourselfTest.layout(a);
        int removed = f.adapter.results.get(0).getRemovedCount();
        rv.getChildAt(0).findViewById(ViewIds.ivRemove).performClick();
        // The account has no street address or phone yet, so the contact-info sheet asks for them.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(ViewIds.btnSubmit).performClick();
        assertEquals(a.getString(R.string.error_home_phone_number),
                String.valueOf(((TextInputLayout) sheet.findViewById(ViewIds.tilPhoneNumber)).getError()));
        ((TextView) sheet.findViewById(ViewIds.edtStreetAddress)).setText("418 Maple Ave");
        ((TextView) sheet.findViewById(ViewIds.edtPhoneNumber)).setText("3125550100");
        sheet.findViewById(ViewIds.btnSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> f.adapter.results.get(0).getRemovedCount() > removed, 5000));
    }
}
