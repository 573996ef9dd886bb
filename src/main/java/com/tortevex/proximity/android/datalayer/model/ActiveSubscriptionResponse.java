package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of subscription/active: the account's active plans, keyed by group in Subscriptions.
 */
public final class ActiveSubscriptionResponse {
    @SerializedName("subscriptions")
    public Subscriptions subscriptions;

    public final Subscriptions getSubscriptions() {
        return this.subscriptions;
    }
}
