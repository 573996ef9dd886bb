/*
 * Holds one person's contact details as Gson reads them from JSON: names, title and suffix, phone,
 * fax and IM fields, two emails, a website and a postal address. Every String stays null when its
 * key is missing. The getters and setters only read or replace fields, with no validation or
 * formatting.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class ContactInfoResponse {

    /**
     * No combined address is kept; city, state, country, street and zip stay separate strings.
     */
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("fax")
    public String fax;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("homePhone")
    public String homePhone;
    @SerializedName("imAddress")
    public String imAddress;
    @SerializedName("lastName")
    public String lastName;
    /**
     * Mobile, home and fax numbers are plain strings, kept in whatever format the JSON carries.
     */
    @SerializedName("mobilePhone")
    public String mobilePhone;
    /**
     * Either email may be null, and nothing here checks their format.
     */
    @SerializedName("primaryEmail")
    public String primaryEmail;
    @SerializedName("secondaryEmail")
    public String secondaryEmail;
    @SerializedName("state")
    public String state;
    @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("suffix")
    public String suffix;
    @SerializedName("title")
    public String title;
    @SerializedName("website")
    public String website;
    /**
     * The zip code is kept as text, so leading zeros survive.
     */
    @SerializedName("zipcode")
    public String zipcode;

    /**
     * This field has no SerializedName, but Gson still maps non-transient fields by their own
     * name. A JSON key isValidData therefore fills it, and it stays false when that key is absent.
     * Callers can also set it through setValidData.
     */
    public boolean isValidData;

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFax() {
        return this.fax;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getHomePhone() {
        return this.homePhone;
    }

    public final String getImAddress() {
        return this.imAddress;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    public final String getPrimaryEmail() {
        return this.primaryEmail;
    }

    public final String getSecondaryEmail() {
        return this.secondaryEmail;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getZipcode() {
        return this.zipcode;
    }

    /**
     * Reads the flag only and does not inspect the other fields, so its value depends entirely on
     * the JSON or on setValidData.
     */
    public final boolean isValidData() {
        return this.isValidData;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setFax(String fax) {
        this.fax = fax;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public final void setImAddress(String imAddress) {
        this.imAddress = imAddress;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public final void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public final void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setValidData(boolean isValidData) {
        this.isValidData = isValidData;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
