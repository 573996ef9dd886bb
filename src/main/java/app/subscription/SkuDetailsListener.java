package app.subscription;

import a0.t.c.j;
import a0.y.o;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import app.resources.ViewIds;
import app.subscription.adapter.SubscriptionAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsListener implements q.b.a.a.l {
    public final SubscriptionActivity activity;

    public SkuDetailsListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void a(q.b.a.a.g billingResult, List<q.b.a.a.j> list) {
        j.e(billingResult, "<anonymous parameter 0>");
        View findCachedViewById = this.activity.findCachedViewById(ViewIds.llEmptyViewMain);
        j.d(findCachedViewById, "llEmptyViewMain");
        // 8 is View.GONE. The placeholder is hidden before the list is checked, so showEmptyView
        // must show it again for a null list.
        findCachedViewById.setVisibility(8);
        SubscriptionActivity subscriptionActivity = this.activity;
        // Stored as received, including null.
        subscriptionActivity.skuDetailsList = list;
        if (list != null) {
            j.d(list, "it");
            // Attach every matching SKU detail to its subscription entry
            int size = subscriptionActivity.subscriptionData.size();
            // Cost is entries × SKUs; for example, 3 entries and 4 SKUs give 12 checks.
            for (int i = 0; i < size; i++) {
                Object obj = subscriptionActivity.subscriptionData.get(i);
                j.d(obj, "lstInAppSkuPidDetails[i]");
                InAppSubscriptionData inAppSubscriptionData = (InAppSubscriptionData) obj;
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ArrayList lstPid = inAppSubscriptionData.getLstPid();
                    j.c(lstPid);
                    if (lstPid.contains(list.get(i2).d())) {
                        q.b.a.a.j skuDetailsRequest = list.get(i2);
                        // When several SKUs match one entry, the last one's title and description
                        // are kept.
                        inAppSubscriptionData.setTitle(skuDetailsRequest.b.optString("title"));
                        skuDetailsRequest = list.get(i2);
                        inAppSubscriptionData.setDescription(skuDetailsRequest.b.optString("description"));
                        // P1M is the ISO 8601 one-month period. If more than one SKU passes this
                        // check, the last price is kept.
                        if (o.e(list.get(i2).e(), "P1M", true)) {
                            inAppSubscriptionData.setMonthPrice(list.get(i2).b());
                        }
                        // This method never clears the list first, so a repeated callback appends
                        // the same details again.
                        ArrayList lstSkuDetails = inAppSubscriptionData.getLstSkuDetails();
                        j.c(lstSkuDetails);
                        lstSkuDetails.add(list.get(i2));
                    }
                }
            }
            q.b.a.a.u.q("ABC", "start adapter data", false, 4);
            // A null adapter ends in a throw, so showRestorableSubscriptions is not reached.
            SubscriptionAdapter adapter = subscriptionActivity.adapter;
            if (adapter != null) {
                ArrayList arrayList = subscriptionActivity.subscriptionData;
                j.e(arrayList, "items");
                // The adapter gets the activity's own list, not a copy.
                adapter.subscriptions = arrayList;
                adapter.notifyDataSetChanged();
                this.activity.showRestorableSubscriptions();
                return;
            }
            j.m("adapter");
            throw null;
        }
        subscriptionActivity.showEmptyView();
    }
}
