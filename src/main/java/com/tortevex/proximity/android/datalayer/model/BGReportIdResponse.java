package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * The report token of a person's background report: comments on its records carry id as their
 * bgCheckTokenId.
 */
public final class BGReportIdResponse {
    @SerializedName("id")
    public Long id;
    @SerializedName("adl")
    public String adl;

    public final Long getId() {
        return this.id;
    }

    public final String getAdl() {
        return this.adl;
    }
}
