package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of publicrecords ("who has my info"): the provider search results and the removal report.
 */
public final class WhmiResponse {
    @SerializedName("searchResults")
    public SearchResults searchResults;
    @SerializedName("report")
    public Report report;

    public final SearchResults getSearchResults() {
        return this.searchResults;
    }

    public final Report getReport() {
        return this.report;
    }
}
