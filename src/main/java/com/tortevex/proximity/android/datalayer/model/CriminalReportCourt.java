/*
 * Holds the court details nested inside a CriminalOffense, which Gson reads from JSON through the
 * SerializedName keys; the accessors only read and replace the public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class CriminalReportCourt {
    /**
     * Gson fills this field from the dispositionDateDateString key, so despite its name and
     * accessors it holds the value sent under that key; changing either the field or the key
     * breaks the mapping.
     */
    @SerializedName("dispositionDateDateString")
    public String caseFilingDateDateString;
    @SerializedName("caseNumber")
    public String caseNumber;
    @SerializedName("description")
    public String description;
    @SerializedName("disposition")
    public String disposition;
    @SerializedName("level")
    public String level;
    @SerializedName("offense")
    public String offense;
    /**
     * The key starts with a capital S, and Gson matches case exactly, so a lower-case status key
     * in the JSON leaves this field null.
     */
    @SerializedName("Status")
    public String status;

    public final String getCaseFilingDateDateString() {
        return this.caseFilingDateDateString;
    }

    public final String getCaseNumber() {
        return this.caseNumber;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisposition() {
        return this.disposition;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getOffense() {
        return this.offense;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCaseFilingDateDateString(String caseFilingDateDateString) {
        this.caseFilingDateDateString = caseFilingDateDateString;
    }

    public final void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setOffense(String offense) {
        this.offense = offense;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
