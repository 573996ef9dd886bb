/*
 * Gson-mapped record of three strings: homeState, licenseState, and the raw text of the JSON key
 * licenseDateDateString, which nothing here parses as a date. Getters and setters only read and
 * replace the public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class HuntingFishingLicenses {
    @SerializedName("homeState")
    public String homeState;
    @SerializedName("licenseDateDateString")
    public String licenseDateDateString;
    @SerializedName("licenseState")
    public String licenseState;

    public final String getHomeState() {
        return this.homeState;
    }

    public final String getLicenseDateDateString() {
        return this.licenseDateDateString;
    }

    public final String getLicenseState() {
        return this.licenseState;
    }

    public final void setHomeState(String str) {
        this.homeState = str;
    }

    public final void setLicenseDateDateString(String str) {
        this.licenseDateDateString = str;
    }

    public final void setLicenseState(String str) {
        this.licenseState = str;
    }
}
