/*
 * Holds one offense from a criminal record as Gson reads it, nesting the court that handled it as
 * a CriminalReportCourt object; the accessors only read and replace the public fields, and the
 * offense date stays an unparsed string.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class CriminalOffense {
    /**
     * Filled from a nested JSON object; when the key is missing the field stays null, so callers
     * must check it before reading court details.
     */
    @SerializedName("court")
    public CriminalReportCourt court;
    @SerializedName("description")
    public String description;
    @SerializedName("offenseDateDateString")
    public String offenseDateDateString;
    @SerializedName("offenseType")
    public String offenseType;

    public final CriminalReportCourt getCourt() {
        return this.court;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getOffenseDateDateString() {
        return this.offenseDateDateString;
    }

    public final String getOffenseType() {
        return this.offenseType;
    }

    public final void setCourt(CriminalReportCourt court) {
        this.court = court;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setOffenseDateDateString(String offenseDateDateString) {
        this.offenseDateDateString = offenseDateDateString;
    }

    public final void setOffenseType(String offenseType) {
        this.offenseType = offenseType;
    }
}
