/*
 * Models one provider's entry as Gson reads it: summary counts, a status, a change date, six
 * has*Field flags, and the list of Result records belonging to that provider. Every field is a
 * boxed or reference type with no initializer, so any key the JSON omits stays null after
 * deserialization. Accessors are plain reads and writes with no validation, so no relation between
 * the counts and the contents of results is enforced.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ProviderResult
{
    /**
     * Kept as a String exactly as received; no parsing into a number or duration happens here.
     */
    @SerializedName("avgRemovalTime")
    public String avgRemovalTime;
    @SerializedName("dateChanged")
    public String dateChanged;
    /**
     * These six flags are Boolean, not boolean, so an absent key gives null rather than false, and
     * using a null one directly in an if unboxes it and throws NullPointerException.
     */
    @SerializedName("hasAddressField")
    public Boolean hasAddressField;
    @SerializedName("hasAliasesField")
    public Boolean hasAliasesField;
    @SerializedName("hasLocationField")
    public Boolean hasLocationField;
    @SerializedName("hasPhoneField")
    public Boolean hasPhoneField;
    @SerializedName("hasRelativesField")
    public Boolean hasRelativesField;
    @SerializedName("hasWorkField")
    public Boolean hasWorkField;
    /**
     * newCount, optOutCount, removedCount and totalCount are independent fields; nothing here
     * checks that they add up or that any of them matches results.size().
     */
    @SerializedName("newCount")
    public Integer newCount;
    @SerializedName("optOutCount")
    public Integer optOutCount;
    @SerializedName("providerName")
    public String providerName;
    @SerializedName("providerNameDisplay")
    public String providerNameDisplay;
    @SerializedName("providerStatus")
    public String providerStatus;
    @SerializedName("removedCount")
    public Integer removedCount;
    /**
     * Gson deserializes each element as a Result using that class's own annotations; the list is
     * null, not empty, when the key is absent.
     */
    @SerializedName("results")
    public List<Result> results;
    @SerializedName("totalCount")
    public Integer totalCount;

    public final String getAvgRemovalTime() {
        return this.avgRemovalTime;
    }

    public final String getDateChanged() {
        return this.dateChanged;
    }

    public final Boolean getHasAddressField() {
        return this.hasAddressField;
    }

    public final Boolean getHasAliasesField() {
        return this.hasAliasesField;
    }

    public final Boolean getHasLocationField() {
        return this.hasLocationField;
    }

    public final Boolean getHasPhoneField() {
        return this.hasPhoneField;
    }

    public final Boolean getHasRelativesField() {
        return this.hasRelativesField;
    }

    public final Boolean getHasWorkField() {
        return this.hasWorkField;
    }

    public final Integer getNewCount() {
        return this.newCount;
    }

    public final Integer getOptOutCount() {
        return this.optOutCount;
    }

    public final String getProviderName() {
        return this.providerName;
    }

    public final String getProviderNameDisplay() {
        return this.providerNameDisplay;
    }

    public final String getProviderStatus() {
        return this.providerStatus;
    }

    public final Integer getRemovedCount() {
        return this.removedCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public final List<Result> getResults() {
        return this.results;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final void setAvgRemovalTime(String avgRemovalTime) {
        this.avgRemovalTime = avgRemovalTime;
    }

    public final void setDateChanged(String dateChanged) {
        this.dateChanged = dateChanged;
    }

    public final void setHasAddressField(Boolean hasAddressField) {
        this.hasAddressField = hasAddressField;
    }

    public final void setHasAliasesField(Boolean hasAliasesField) {
        this.hasAliasesField = hasAliasesField;
    }

    public final void setHasLocationField(Boolean hasLocationField) {
        this.hasLocationField = hasLocationField;
    }

    public final void setHasPhoneField(Boolean hasPhoneField) {
        this.hasPhoneField = hasPhoneField;
    }

    public final void setHasRelativesField(Boolean hasRelativesField) {
        this.hasRelativesField = hasRelativesField;
    }

    public final void setHasWorkField(Boolean hasWorkField) {
        this.hasWorkField = hasWorkField;
    }

    public final void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    public final void setOptOutCount(Integer optOutCount) {
        this.optOutCount = optOutCount;
    }

    public final void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public final void setProviderNameDisplay(String providerNameDisplay) {
        this.providerNameDisplay = providerNameDisplay;
    }

    public final void setProviderStatus(String providerStatus) {
        this.providerStatus = providerStatus;
    }

    public final void setRemovedCount(Integer removedCount) {
        this.removedCount = removedCount;
    }

    /**
     * Stores the caller's list reference as is, so later changes made by the caller show through
     * getResults().
     */
    public final void setResults(List<Result> results) {
        this.results = results;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
