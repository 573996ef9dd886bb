// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Google Play Billing 3.x). The real library isn't
// served here; this is part of a local store that never takes payment.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
