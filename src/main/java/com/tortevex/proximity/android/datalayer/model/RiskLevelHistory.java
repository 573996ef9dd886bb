/*
 * Holds one risk-history entry with the same capitalized Date, Found, Level and Value keys and the
 * same field types as Risk.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class RiskLevelHistory {
    /**
     * The date stays as the raw JSON string. No parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("Date")
    public String date;
    @SerializedName("Found")
    public Long found;
    @SerializedName("Level")
    public String level;
    /**
     * Boxed, so it stays null when the JSON lacks Value.
     */
    @SerializedName("Value")
    public Long value;

    public final String getDate() {
        return this.date;
    }

    public final Long getFound() {
        return this.found;
    }

    public final String getLevel() {
        return this.level;
    }

    public final Long getValue() {
        return this.value;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setFound(Long found) {
        this.found = found;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setValue(Long value) {
        this.value = value;
    }
}
