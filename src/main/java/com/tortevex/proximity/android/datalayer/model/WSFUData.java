package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * One person who searched for the user (who-searched-for-you list). userId is the list's item key.
 * Every field stays null when absent.
 */
public final class WSFUData {
    @SerializedName("userId")
    public Long userId;
    @SerializedName("adl")
    public String adl;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("middleName")
    public String middleName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("age")
    public String age;
    @SerializedName("gender")
    public String gender;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("zip")
    public String zip;

    public final Long getUserId() {
        return this.userId;
    }

    public final String getAdl() {
        return this.adl;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getAge() {
        return this.age;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZip() {
        return this.zip;
    }
}
