/*
 * Handles the billing library's SKU details reply for SubscriptionActivity. It hides the
 * empty-state view and stores the list on the activity. It then merges each returned SkuDetails
 * into every subscription entry whose product-id list contains that SKU. After the merge it hands
 * the updated list to the adapter, refreshes it and calls showRestorableSubscriptions; a null list
 * shows the empty view instead. The billing result is only null-checked, so the path depends only
 * on whether a list arrived.
 */
package app.subscription;

import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import app.billing.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

import app.resources.ViewIds;
import app.subscription.adapter.SubscriptionAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final SubscriptionActivity activity;

    public SkuDetailsListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        View findCachedViewById = this.activity.findCachedViewById(ViewIds.llEmptyViewMain);
        Intrinsics.checkNotNullExpressionValue(findCachedViewById, "llEmptyViewMain");
        // 8 is View.GONE; the empty view is hidden before the list is inspected, and a null list
        // brings it back through showEmptyView.
        findCachedViewById.setVisibility(8);
        SubscriptionActivity subscriptionActivity = this.activity;
        // Stored even when null, so skuDetailsList always reflects the latest reply.
        subscriptionActivity.skuDetailsList = list;
        if (list != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // Attach every matching SKU detail to its subscription entry
            int size = subscriptionActivity.subscriptionData.size();
            // Nested scan over entries and returned details. An entry can collect several details,
            // and one detail can attach to several entries whose product-id lists overlap.
            // Example: two entries and three details make six contains checks.
            for (int i = 0; i < size; i++) {
                Object obj = subscriptionActivity.subscriptionData.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "lstInAppSkuPidDetails[i]");
                InAppSubscriptionData inAppSubscriptionData = (InAppSubscriptionData) obj;
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ArrayList lstPid = inAppSubscriptionData.getLstPid();
                    // Every entry needs a non-null product-id list; otherwise this throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(lstPid);
                    if (lstPid.contains(list.get(i2).getSku())) {
                        SkuDetails skuDetailsRequest = list.get(i2);
                        // Each match overwrites title and description, so with several matches the
                        // last one in list order wins.
                        inAppSubscriptionData.setTitle(skuDetailsRequest.getTitle());
                        skuDetailsRequest = list.get(i2);
                        inAppSubscriptionData.setDescription(skuDetailsRequest.getDescription());
                        // Only a P1M period, compared case-insensitively, sets the monthly price,
                        // taken in micros; other periods leave the month price as it was.
                        if (StringsKt.equals(list.get(i2).getSubscriptionPeriod(), "P1M", true)) {
                            inAppSubscriptionData.setMonthPrice(list.get(i2).getPriceAmountMicros());
                        }
                        ArrayList lstSkuDetails = inAppSubscriptionData.getLstSkuDetails();
                        Intrinsics.checkNotNull(lstSkuDetails);
                        // Appended to the entry's existing detail list rather than replacing it.
                        lstSkuDetails.add(list.get(i2));
                    }
                }
            }
            DialogUtils.log("ABC", "start adapter data");
            SubscriptionAdapter adapter = subscriptionActivity.adapter;
            if (adapter != null) {
                ArrayList arrayList = subscriptionActivity.subscriptionData;
                Intrinsics.checkNotNullParameter(arrayList, "items");
                // The adapter gets the same ArrayList instance that was edited in place, then is
                // told the whole data set changed.
                adapter.subscriptions = arrayList;
                adapter.notifyDataSetChanged();
                this.activity.showRestorableSubscriptions();
                return;
            }
            // Reached only when adapter is null; the throw means showRestorableSubscriptions is
            // never called without an adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        subscriptionActivity.showEmptyView();
    }
}
