/*
 * Holds one batch of provider results along with new and total counts, filled by Gson from the
 * newCount, providerResults and totalCount keys.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SearchResults {
    @SerializedName("newCount")
    public Long newCount;
    /**
     * Stays null, not empty, when the JSON has no providerResults key. The getter returns this
     * same list object.
     */
    @SerializedName("providerResults")
    public ArrayList<ProviderResult> providerResults;
    /**
     * Boxed, so it stays null if totalCount is missing.
     */
    @SerializedName("totalCount")
    public Long totalCount;

    public final Long getNewCount() {
        return this.newCount;
    }

    public final ArrayList<ProviderResult> getProviderResults() {
        return this.providerResults;
    }

    public final Long getTotalCount() {
        return this.totalCount;
    }

    public final void setNewCount(Long newCount) {
        this.newCount = newCount;
    }

    public final void setProviderResults(ArrayList<ProviderResult> providerResults) {
        this.providerResults = providerResults;
    }

    public final void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
