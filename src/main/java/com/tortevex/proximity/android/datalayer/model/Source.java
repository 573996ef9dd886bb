/*
 * Describes one linked account source: two numeric ids, provider identifiers, a numeric update
 * time, an email and two URL strings. Gson binds each field to the JSON key of the same name. All
 * fields are boxed or reference types with no initializer, so any key missing from the JSON leaves
 * its field null, and callers must check before unboxing.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Source {
    /**
     * Long, while SubscriptionExtraData maps the same id key to Integer, so this class accepts
     * larger values.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("connectionId")
    public Long connectionId;
    @SerializedName("providerId")
    public String providerId;
    /**
     * Stored as the raw number from the JSON, with no conversion or unit applied here.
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

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final Long getConnectionId() {
        return this.connectionId;
    }

    public final void setConnectionId(Long connectionId) {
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
