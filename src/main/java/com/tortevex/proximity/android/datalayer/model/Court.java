/*
 * Holds one court entry as Gson reads it from JSON: each field is filled from the key in its
 * SerializedName annotation, and the getters and setters only read and replace those same public
 * fields. Nothing is parsed or checked, so dates, amounts and levels stay as the text the server
 * sent, and any key missing from the JSON leaves its field null.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Final and with public fields, so code may use either the fields or the accessors; both touch the
 * same state, and neither copies nor validates.
 */
public final class Court {
    @SerializedName("caseNumber")
    public String caseNumber;
    /**
     * Costs, fine and suspended fine are kept as strings, so callers that need numbers must parse
     * them and handle null or non-numeric text themselves.
     */
    @SerializedName("costs")
    public String costs;
    @SerializedName("description")
    public String description;
    @SerializedName("disposition")
    public String disposition;
    /**
     * The disposition date arrives as a preformatted string and is never turned into a date object
     * here.
     */
    @SerializedName("dispositionDateDateString")
    public String dispositionDateDateString;
    @SerializedName("fine")
    public String fine;
    @SerializedName("level")
    public String level;
    @SerializedName("offense")
    public String offense;
    /**
     * Taken as a plain string here, while CriminalRecords and Evictions map the same key to an
     * OwnerGeneratedContent object, so the two shapes cannot be swapped without changing this
     * type.
     */
    @SerializedName("ownerGeneratedContent")
    public String ownerGeneratedContent;
    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;
    @SerializedName("plea")
    public String plea;
    @SerializedName("statute")
    public String statute;
    @SerializedName("suspendedFine")
    public String suspendedFine;
    /**
     * Gson matches keys by exact case, so the JSON must use xPath with a capital P for this field
     * to be filled.
     */
    @SerializedName("xPath")
    public String xPath;

    public final String getCaseNumber() {
        return this.caseNumber;
    }

    public final String getCosts() {
        return this.costs;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisposition() {
        return this.disposition;
    }

    public final String getDispositionDateDateString() {
        return this.dispositionDateDateString;
    }

    public final String getFine() {
        return this.fine;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getOffense() {
        return this.offense;
    }

    public final String getOwnerGeneratedContent() {
        return this.ownerGeneratedContent;
    }

    public final String getOwnerGeneratedContentId() {
        return this.ownerGeneratedContentId;
    }

    public final String getPlea() {
        return this.plea;
    }

    public final String getStatute() {
        return this.statute;
    }

    public final String getSuspendedFine() {
        return this.suspendedFine;
    }

    public final String getXPath() {
        return this.xPath;
    }

    public final void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public final void setCosts(String costs) {
        this.costs = costs;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public final void setDispositionDateDateString(String dispositionDateDateString) {
        this.dispositionDateDateString = dispositionDateDateString;
    }

    public final void setFine(String fine) {
        this.fine = fine;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setOffense(String offense) {
        this.offense = offense;
    }

    public final void setOwnerGeneratedContent(String ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContentId(String ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final void setPlea(String plea) {
        this.plea = plea;
    }

    public final void setStatute(String statute) {
        this.statute = statute;
    }

    public final void setSuspendedFine(String suspendedFine) {
        this.suspendedFine = suspendedFine;
    }

    public final void setXPath(String xPath) {
        this.xPath = xPath;
    }
}
