package com.tortevex.proximity.android.datalayer.model;

import q.e.b.b0.b;

/**
 * Same keys as Source, but id and connectionId are Integer, so they only hold values within 32
 * bits, e.g. at most 2147483647. All fields stay null until assigned.
 */
public final class SubscriptionExtraData {
    @b("id")
    public Integer id;
    @b("connectionId")
    public Integer connectionId;
    @b("providerId")
    public String providerId;
    @b("dateLastUpdated")
    public Long dateLastUpdated;
    @b("providerType")
    public String providerType;
    @b("email")
    public String email;
    @b("profileUrl")
    public String profileUrl;
    @b("photoUrl")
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
