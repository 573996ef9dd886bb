/*
 * Describes one filing attached to a lien or judgment: the agency, its county and state, a number,
 * a type and an xPath string. Each field is mapped to its JSON key through @SerializedName, and
 * the accessors read and write the fields directly.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class LienJudgementFiling {

    @SerializedName("agency")
    public String agency;

    @SerializedName("agencyCounty")
    public String agencyCounty;

    @SerializedName("agencyState")
    public String agencyState;

    @SerializedName("number")
    public String number;

    @SerializedName("type")
    public String type;

    /**
     * The JSON key is xPath with a capital P while the field and its accessors use xpath, so the
     * annotation is what makes deserialization match.
     */
    @SerializedName("xPath")
    public String xpath;

    /**
     * Every value is a String, including number, so no numeric parsing or formatting happens here.
     */
    public final String getAgency() {
        return this.agency;
    }

    public final String getAgencyCounty() {
        return this.agencyCounty;
    }

    public final String getAgencyState() {
        return this.agencyState;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getType() {
        return this.type;
    }

    public final String getXpath() {
        return this.xpath;
    }

    public final void setAgency(String agency) {
        this.agency = agency;
    }

    public final void setAgencyCounty(String agencyCounty) {
        this.agencyCounty = agencyCounty;
    }

    public final void setAgencyState(String agencyState) {
        this.agencyState = agencyState;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setXpath(String xpath) {
        this.xpath = xpath;
    }
}
