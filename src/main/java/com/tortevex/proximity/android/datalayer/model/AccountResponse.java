package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of account/me: which subscriptions the account holds. Both stay null when absent, and
 * callers store them as "true"/"false"/"null" strings.
 */
public final class AccountResponse {
    @SerializedName("subscribedIDP")
    public Boolean subscribedIDP;
    @SerializedName("subscribedPSBGC")
    public Boolean subscribedPSBGC;

    public final Boolean getSubscribedIDP() {
        return this.subscribedIDP;
    }

    public final Boolean getSubscribedPSBGC() {
        return this.subscribedPSBGC;
    }
}
