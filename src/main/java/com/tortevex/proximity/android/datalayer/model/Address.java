package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address as contacts, evictions and corporate affiliations carry it. Every part is a
 * String and stays null when absent.
 */
public final class Address {
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("zipcode")
    public String zipcode;
    @SerializedName("zip5")
    public String zip5;
    @SerializedName("streetNumber")
    public String streetNumber;
    @SerializedName("streetName")
    public String streetName;
    @SerializedName("streetSuffix")
    public String streetSuffix;

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZipcode() {
        return this.zipcode;
    }

    public final String getZip5() {
        return this.zip5;
    }

    public final String getStreetNumber() {
        return this.streetNumber;
    }

    public final String getStreetName() {
        return this.streetName;
    }

    public final String getStreetSuffix() {
        return this.streetSuffix;
    }
}
