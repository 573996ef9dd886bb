/*
 * Holds one contact value as Gson maps it from JSON: a contactType and contactValue string plus
 * three numeric ids read from connectionId, id and ownerUsernum.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class ConnectionsContactInfo {

    /**
     * The ids are boxed Long, so an absent key leaves null. Assigning a getter result to a
     * primitive long then throws a NullPointerException.
     */
    @SerializedName("connectionId")
    public Long connectionId;
    @SerializedName("contactType")
    public String contactType;
    @SerializedName("contactValue")
    public String contactValue;
    @SerializedName("id")
    public Long id;
    @SerializedName("ownerUsernum")
    public Long ownerUsernum;

    public final Long getConnectionId() {
        return this.connectionId;
    }

    public final String getContactType() {
        return this.contactType;
    }

    public final String getContactValue() {
        return this.contactValue;
    }

    public final Long getId() {
        return this.id;
    }

    public final Long getOwnerUsernum() {
        return this.ownerUsernum;
    }

    public final void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    public final void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public final void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setOwnerUsernum(Long ownerUsernum) {
        this.ownerUsernum = ownerUsernum;
    }
}
