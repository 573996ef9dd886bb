/*
 * Maps the same eight JSON keys as Source, but types id and connectionId as Integer instead of
 * Long. Gson fills the fields by reflection. Every field stays null when its key is absent, since
 * none has a default.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionExtraData {
    /**
     * Integer range: a JSON number above 2147483647 makes Gson parsing fail here, where Source
     * would accept it.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("connectionId")
    public Integer connectionId;
    @SerializedName("providerId")
    public String providerId;
    /**
     * Long, like the same key in Source, so large numeric values fit.
     */
    @SerializedName("dateLastUpdated")
    public Long dateLastUpdated;
    @SerializedName("providerType")
    public String providerType;
    @SerializedName("email")
    public String email;
    @SerializedName("profileUrl")
    public String profileUrl;
    @SerializedName("photoUrl")
    public String photoUrl;

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final Integer getConnectionId() {
        return this.connectionId;
    }

    public final void setConnectionId(Integer connectionId) {
        this.connectionId = connectionId;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public final Long getDateLastUpdated() {
        return this.dateLastUpdated;
    }

    public final void setDateLastUpdated(Long dateLastUpdated) {
        this.dateLastUpdated = dateLastUpdated;
    }

    public final String getProviderType() {
        return this.providerType;
    }

    public final void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
