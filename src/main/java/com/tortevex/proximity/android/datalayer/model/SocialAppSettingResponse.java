/*
 * Holds Facebook app settings parsed by Gson from dotted JSON keys and exposed through read-only
 * getters.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class SocialAppSettingResponse {
    @SerializedName("facebook.app.id")
    public String facebookAppId;
    @SerializedName("facebook.extra.permissions.initial")
    public final String facebookPermission;
    @SerializedName("facebook.api.version")
    public final String facebookApiVersion;

    /**
     * Gives the two final fields empty strings. facebookAppId has no initializer and stays null
     * until assigned.
     */
    public SocialAppSettingResponse() {
        facebookApiVersion = "";
        facebookPermission = "";
    }

    public final String getFacebookApiVersion() {
        return this.facebookApiVersion;
    }

    public final String getFacebookAppId() {
        return this.facebookAppId;
    }

    public final String getFacebookPermission() {
        return this.facebookPermission;
    }
}
