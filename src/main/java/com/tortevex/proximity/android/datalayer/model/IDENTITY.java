/*
 * Holds strings for bundleCode, bundleId, pId, paymentMethod, term and suscriptionId, start and
 * end dates kept as raw strings, a period Integer and an automaticRenewal Boolean. Gson fills all
 * of them from the JSON keys in the annotations. Getters and setters only read and replace the
 * public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class IDENTITY {

    @SerializedName("automaticRenewal")
    public Boolean automaticRenewal = Boolean.FALSE;

    @SerializedName("bundleCode")
    public String bundleCode;

    @SerializedName("bundleId")
    public String bundleId;

    /**
     * The JSON key is the lower-case enddate, not the field name. Renaming the Java field is
     * harmless, but changing the key string stops it from being filled; the same holds for
     * startDate.
     */
    @SerializedName("enddate")
    public String endDate;

    @SerializedName("pId")
    public String pId;

    @SerializedName("paymentMethod")
    public String paymentMethod;

    /**
     * Defaults to 0 when the key is missing, in the same way that automaticRenewal defaults to
     * FALSE.
     */
    @SerializedName("period")
    public Integer period = 0;

    @SerializedName("startdate")
    public String startDate;

    /**
     * Gson matches the key string exactly, so it keeps this spelling. Changing it would leave the
     * field null.
     */
    @SerializedName("suscriptionId")
    public String suscriptionId;

    @SerializedName("term")
    public String term;

    public final Boolean getAutomaticRenewal() {
        return this.automaticRenewal;
    }

    public final String getBundleCode() {
        return this.bundleCode;
    }

    public final String getBundleId() {
        return this.bundleId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getPId() {
        return this.pId;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final Integer getPeriod() {
        return this.period;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getSuscriptionId() {
        return this.suscriptionId;
    }

    public final String getTerm() {
        return this.term;
    }

    public final void setAutomaticRenewal(Boolean bool) {
        this.automaticRenewal = bool;
    }

    public final void setBundleCode(String str) {
        this.bundleCode = str;
    }

    public final void setBundleId(String str) {
        this.bundleId = str;
    }

    public final void setEndDate(String str) {
        this.endDate = str;
    }

    public final void setPId(String str) {
        this.pId = str;
    }

    public final void setPaymentMethod(String str) {
        this.paymentMethod = str;
    }

    public final void setPeriod(Integer num) {
        this.period = num;
    }

    public final void setStartDate(String str) {
        this.startDate = str;
    }

    public final void setSuscriptionId(String str) {
        this.suscriptionId = str;
    }

    public final void setTerm(String str) {
        this.term = str;
    }
}
