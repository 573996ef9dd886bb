package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the who-searched-for-you list.
 */
public final class WsfuResponse {
    @SerializedName("wsfuData")
    public List<WSFUData> wsfuData;

    public final List<WSFUData> getWsfuData() {
        return this.wsfuData;
    }
}
