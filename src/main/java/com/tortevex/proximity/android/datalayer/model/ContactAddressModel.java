/*
 * Plain holder for one address of a contact, with no Gson annotations. It is filled through its
 * setters or its public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class ContactAddressModel {

    /**
     * Every field starts as an empty string, so a fresh instance returns blank text rather than
     * null. The setters store whatever they receive, null included.
     */
    public String addressId = "";
    public String addressLine = "";
    public String city = "";
    public String state = "";
    /**
     * The postal code is kept as a String, so leading zeros and letters are preserved.
     */
    public String pincode = "";
    public String country = "";
    public String type = "";

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getAddressLine() {
        return this.addressLine;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getState() {
        return this.state;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
