package com.tortevex.proximity.android.datalayer.model;

import q.e.b.b0.b;

/**
 * facebookAppId starts null. The two final fields start as empty strings from the constructor.
 */
public final class SocialAppSettingResponse {
    @b("facebook.app.id")
    public String facebookAppId;
    @b("facebook.extra.permissions.initial")
    public final String facebookPermission;
    @b("facebook.api.version")
    public final String facebookApiVersion;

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
