/*
 * Gson-mapped record for a group: its name, type, id and ownerUsernum, each under the JSON key of
 * the same name. Its getters and setters only read and replace the public fields. It implements
 * neither Parcelable nor Serializable, so it cannot be put into a Bundle as it stands.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Group {
    @SerializedName("groupName")
    public String groupName;
    @SerializedName("groupType")
    public String groupType;
    @SerializedName("id")
    public Long id;
    @SerializedName("ownerUsernum")
    public Long ownerUsernum;

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getGroupType() {
        return this.groupType;
    }

    public final Long getId() {
        return this.id;
    }

    public final Long getOwnerUsernum() {
        return this.ownerUsernum;
    }

    public final void setGroupName(String str) {
        this.groupName = str;
    }

    public final void setGroupType(String str) {
        this.groupType = str;
    }

    public final void setId(Long l) {
        this.id = l;
    }

    public final void setOwnerUsernum(Long l) {
        this.ownerUsernum = l;
    }
}
