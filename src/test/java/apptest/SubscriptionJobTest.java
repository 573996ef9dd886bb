package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;
import com.tortevex.proximity.androidapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

import app.resources.ViewIds;

/** Products and plans from the server and the store, buying (the store never takes payment), pending receipts. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {
    private final AppHost host = new AppHost();

    @Before
    public void session() throws Exception {
        host.signUpAndStoreSession("plans@example.com", "secret1");
    }

    @After
    public void stop() {
        host.server.stop();
    }

    @Test
    public void plansAreListedAndBuyingEndsUnpaid() throws Exception {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().visible().get();
        assertTrue("plans listed", AppHost.idleUntil(() -> activity.adapter.getItemCount() == 2, 8000));
        List<InAppSubscriptionData> plans = activity.adapter.subscriptions;
        // PS_BGC is asked for first, so the background plan (group "2") comes first.
        assertEquals("2", plans.get(0).getGroupId());
        assertEquals("Background Reports (monthly)", plans.get(0).getTitle());
        assertEquals("Identity Protection (monthly)", plans.get(1).getTitle());
        assertEquals(1, plans.get(1).getLstSkuDetails().size());
        RecyclerView rv = activity.findViewById(ViewIds.rvSubscription);
        AppHost.idleUntil(() -> rv.getChildCount() == 2, 3000);
        System.out.println("subscription screen: " + AppHost.texts(activity));

        // Buy without choosing a plan row first: the screen asks for a plan.
        rv.getChildAt(0).findViewById(ViewIds.btnBuy).performClick();
        assertEquals(activity.getString(R.string.select_any_one_subscription_plan), ShadowToast.getTextOfLatestToast());

        // Choose the monthly row, then buy: the store answers as cancelled, nothing is paid.
        rv.getChildAt(0).findViewById(R.id.llSkuPid).performClick();
        AppHost.idleUntil(() -> "proximity.background.monthly".equals(activity.adapter.subscriptions.get(0).getSelectedPId()), 2000);
        AppHost.idleUntil(() -> false, 300);
        rv.getChildAt(0).findViewById(ViewIds.btnBuy).performClick();
        assertTrue("store answered", AppHost.idleUntil(
                () -> activity.getString(R.string.msg_payment_fail).equals(ShadowToast.getTextOfLatestToast()), 3000));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("", app.getSharedPreferences("user_data", 0).getString("IDP", ""));
        assertEquals(Set.of("proximity.identity.monthly", "proximity.background.monthly"),
                app.getSharedPreferences("user_data", 0).getStringSet("productIds", Set.of()));
    }

    @Test
    public void activePlanIsShownWithItsDetails() throws Exception {
        host.server.markPaid("plans@example.com", "IDENTITY");
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().visible().get();
        assertTrue("plans listed", AppHost.idleUntil(() -> activity.adapter.getItemCount() == 2, 8000));
        InAppSubscriptionData identity = activity.adapter.subscriptions.get(1);
        assertTrue(identity.getSellableProduct().isPlanActivated());
        assertEquals("GOOGLE", identity.getSellableProduct().getPaymentMethod());
        RecyclerView rv = activity.findViewById(ViewIds.rvSubscription);
        AppHost.idleUntil(() -> rv.getChildCount() == 2, 3000);
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(ViewIds.btnBuy).getVisibility());
        rv.getChildAt(1).findViewById(ViewIds.ivInfo).performClick();
        android.app.Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        String message = ((TextView) details.findViewById(android.R.id.message)).getText().toString();
        System.out.println("active plan: " + message);
        assertTrue(message.contains(activity.getString(R.string.payment_method_colon) + " GOOGLE"));

        // The unpaid plan's info button shows its prices instead.
        rv.getChildAt(0).findViewById(ViewIds.ivInfo).performClick();
        android.app.Dialog prices = ShadowDialog.getLatestDialog();
        assertEquals("$19.99/" + activity.getString(R.string.month),
                ((TextView) prices.findViewById(R.id.tvMonthlyPlan)).getText().toString());
    }

    @Test
    public void pendingReceiptIsSentAndKeptWhenTheServerRejectsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String receipt = "{\"productId\":\"proximity.identity.monthly\",\"purchaseToken\":\"tok-1\",\"orderId\":\"GPA.1\"}";
        app.getSharedPreferences("user_data", 0).edit().putStringSet("productIds", Set.of("proximity.identity.monthly"))
                .putString("proximity.identity.monthly", receipt).commit();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue("validator answered", AppHost.idleUntil(
                () -> activity.getString(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertEquals(receipt, app.getSharedPreferences("user_data", 0).getString("proximity.identity.monthly", ""));
        assertTrue("plans still listed", AppHost.idleUntil(() -> activity.adapter.getItemCount() == 2, 8000));
    }
}
