// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing 3.x). The real library isn't
// served here; this is part of a local store that never takes payment.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** One catalog entry: {"sku","price","priceAmountMicros","priceCurrencyCode","subscriptionPeriod","title","description"}. */
public final class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("sku");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("priceAmountMicros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("priceCurrencyCode");
    }

    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    /** "subs" or "inapp": the entry's "type" if given, else subs when it has a subscription period. */
    public String getType() {
        String type = json.optString("type");
        if (!type.isEmpty()) return type;
        return getSubscriptionPeriod().isEmpty() ? BillingClient.SkuType.INAPP : BillingClient.SkuType.SUBS;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
