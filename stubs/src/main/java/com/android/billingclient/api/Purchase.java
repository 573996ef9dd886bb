// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing 3.x). The real library isn't
// served here; this is part of a local store that never takes payment.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A purchase read from receipt JSON with the keys the app itself writes (productId, orderId,
 * packageName, purchaseTime, purchaseState, purchaseToken, autoRenewing).
 * The stand-in store never creates one.
 */
public final class Purchase {
    private final JSONObject json;

    public Purchase(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public boolean isAutoRenewing() {
        return json.optBoolean("autoRenewing");
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        public PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
