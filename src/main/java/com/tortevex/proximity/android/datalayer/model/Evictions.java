/*
 * Holds one eviction entry as Gson reads it from JSON, combining a nested Address, a Name, company
 * details, dates, status and an OwnerGeneratedContent object. The getters and setters only read
 * and replace the public fields. Nothing is parsed, so both dates stay strings, and every field
 * except ownerGeneratedContentId is null when its key is absent.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Final with public fields, so fields and accessors are two routes to the same state; the
 * accessors add no copying or checks.
 */
public final class Evictions {
    /**
     * Address and Name are nested objects that Gson builds from their own JSON objects; either may
     * be null, so check before reading inside them.
     */
    @SerializedName("address")
    public Address address;
    @SerializedName("businessId")
    public String businessId;
    /**
     * Company fields sit alongside the person fields gender and name; nothing here requires either
     * group to be filled.
     */
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("corporationNumber")
    public String corporationNumber;
    /**
     * Filing date and record date are separate unparsed strings, and nothing here relates one to
     * the other.
     */
    @SerializedName("filingDateDateString")
    public String filingDateDateString;
    @SerializedName("gender")
    public String gender;
    @SerializedName("name")
    public Name name;
    @SerializedName("ownerGeneratedContent")
    public OwnerGeneratedContent ownerGeneratedContent;
    /**
     * Boxed Integer that defaults to 0 when the key is absent, unlike the string id in Court and
     * CriminalRecords. A JSON value that is not a whole number makes Gson throw for the whole
     * object, and the setter accepts null.
     */
    @SerializedName("ownerGeneratedContentId")
    public Integer ownerGeneratedContentId = 0;
    @SerializedName("recordDateDateString")
    public String recordDateDateString;
    @SerializedName("recordType")
    public String recordType;
    @SerializedName("state")
    public String state;
    @SerializedName("status")
    public String status;
    @SerializedName("statusDescription")
    public String statusDescription;
    @SerializedName("title")
    public String title;
    /**
     * The JSON key is xPath with a capital P, which Gson matches exactly.
     */
    @SerializedName("xPath")
    public String xPath;

    public final Address getAddress() {
        return this.address;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCorporationNumber() {
        return this.corporationNumber;
    }

    public final String getFilingDateDateString() {
        return this.filingDateDateString;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Name getName() {
        return this.name;
    }

    public final OwnerGeneratedContent getOwnerGeneratedContent() {
        return this.ownerGeneratedContent;
    }

    public final Integer getOwnerGeneratedContentId() {
        return this.ownerGeneratedContentId;
    }

    public final String getRecordDateDateString() {
        return this.recordDateDateString;
    }

    public final String getRecordType() {
        return this.recordType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusDescription() {
        return this.statusDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getXPath() {
        return this.xPath;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setCorporationNumber(String corporationNumber) {
        this.corporationNumber = corporationNumber;
    }

    public final void setFilingDateDateString(String filingDateDateString) {
        this.filingDateDateString = filingDateDateString;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final void setOwnerGeneratedContent(OwnerGeneratedContent ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContentId(Integer ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final void setRecordDateDateString(String recordDateDateString) {
        this.recordDateDateString = recordDateDateString;
    }

    public final void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setXPath(String xPath) {
        this.xPath = xPath;
    }
}
