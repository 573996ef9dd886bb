/*
 * Gson-mapped record of a dobDateString kept as raw text, a nested Name, a nested SsnInfo and a
 * uniqueId string. The nested objects are decoded by Gson through their own fields. The class is
 * not Parcelable, and its getters and setters only read and replace the public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Imposter {
    @SerializedName("dobDateString")
    public String dobDateString;
    @SerializedName("name")
    public Name name;
    @SerializedName("ssnInfo")
    public SsnInfo ssnInfo;

    @SerializedName("uniqueId")
    public String uniqueId;

    public final String getDobDateString() {
        return this.dobDateString;
    }

    public final Name getName() {
        return this.name;
    }

    public final SsnInfo getSsnInfo() {
        return this.ssnInfo;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final void setDobDateString(String str) {
        this.dobDateString = str;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final void setSsnInfo(SsnInfo ssnInfo) {
        this.ssnInfo = ssnInfo;
    }

    public final void setUniqueId(String str) {
        this.uniqueId = str;
    }
}
