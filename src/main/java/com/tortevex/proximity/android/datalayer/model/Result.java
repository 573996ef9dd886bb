/*
 * Represents one record from a provider's results, as Gson reads each element of ProviderResult's
 * results list: names, age, phone and address parts, aliases, relatives, a confidence score, a
 * status and a search date. Each field maps to the JSON key of the same name, and none has an
 * initializer, so absent keys leave nulls. The class only stores values; its accessors read and
 * write fields with no checks.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Result
{
    /**
     * The age is a String, not a number, so it holds whatever text the payload carries and needs
     * parsing before any arithmetic.
     */
    @SerializedName("age")
    public String age;
    /**
     * aliases and relatives are plain string lists, unlike the Relative type in this package; a
     * missing key gives null rather than an empty list.
     */
    @SerializedName("aliases")
    public List<String> aliases;
    @SerializedName("city")
    public String city;
    /**
     * Boxed Integer with no default: when the key is absent it is null, and comparing it with an
     * int unboxes it and throws NullPointerException.
     */
    @SerializedName("confidenceScore")
    public Integer confidenceScore;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("id")
    public String id;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("middleName")
    public String middleName;
    @SerializedName("phone")
    public String phone;
    /**
     * providerName and providerNameDisplay repeat keys found on ProviderResult, so each record
     * carries its own provider values rather than relying on the list that holds it.
     */
    @SerializedName("providerName")
    public String providerName;
    @SerializedName("providerNameDisplay")
    public String providerNameDisplay;
    @SerializedName("relatives")
    public List<String> relatives;
    @SerializedName("searchDate")
    public String searchDate;
    @SerializedName("state")
    public String state;
    @SerializedName("status")
    public String status;
    @SerializedName("streetAddress")
    public String streetAddress;
    @SerializedName("zip")
    public String zip;

    public final String getAge() {
        return this.age;
    }

    /**
     * Returns the stored list itself; changes made through it alter this record.
     */
    public final List<String> getAliases() {
        return this.aliases;
    }

    public final String getCity() {
        return this.city;
    }

    public final Integer getConfidenceScore() {
        return this.confidenceScore;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProviderName() {
        return this.providerName;
    }

    public final String getProviderNameDisplay() {
        return this.providerNameDisplay;
    }

    public final List<String> getRelatives() {
        return this.relatives;
    }

    public final String getSearchDate() {
        return this.searchDate;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getZip() {
        return this.zip;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setConfidenceScore(Integer confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public final void setProviderNameDisplay(String providerNameDisplay) {
        this.providerNameDisplay = providerNameDisplay;
    }

    /**
     * Keeps the given list reference without copying, so the caller's later edits show through
     * getRelatives().
     */
    public final void setRelatives(List<String> relatives) {
        this.relatives = relatives;
    }

    public final void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public final void setZip(String zip) {
        this.zip = zip;
    }
}
