// Stand-in for com.android.billingclient.api.BillingFlowParams (Google Play Billing 3.x). The real library isn't
// served here; this is part of a local store that never takes payment.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private final SkuDetails skuDetails;

    private BillingFlowParams(Builder b) {
        this.skuDetails = b.skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /** The store stand-in keeps no account ids; the value is not used. */
        public Builder setObfuscatedAccountId(String id) {
            return this;
        }

        /** The store stand-in keeps no profile ids; the value is not used. */
        public Builder setObfuscatedProfileId(String id) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}
