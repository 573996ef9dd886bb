/*
 * Carries one PSBGC record read by Gson, mapping each JSON key to a public field and exposing
 * plain getters and setters with no checks. With no constructor declared, the default no-argument
 * constructor is the one Gson calls, so the initializers for automaticRenewal and period apply
 * whenever their keys are absent.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class PSBGC {
    /**
     * False rather than null by default, so getAutomaticRenewal() returns false for a payload
     * without the key unless the JSON sets it to null explicitly.
     */
    @SerializedName("automaticRenewal") public Boolean automaticRenewal = false;
    @SerializedName("bundleCode") public String bundleCode;
    @SerializedName("bundleId") public String bundleId;
    /**
     * The JSON keys "enddate" and "startdate" are all lower case while the Java names are camel
     * case; renaming the field is harmless, but the annotation value must match the incoming key
     * exactly.
     */
    @SerializedName("enddate") public String endDate;
    @SerializedName("pId") public String pId;
    @SerializedName("paymentMethod") public String paymentMethod;
    @SerializedName("period") public Integer period = 0;
    @SerializedName("startdate") public String startDate;
    /**
     * The key is spelled "suscriptionId" in the annotation and the accessors alike; changing only
     * the annotation string stops Gson from filling this field.
     */
    @SerializedName("suscriptionId") public String suscriptionId;
    @SerializedName("term") public String term;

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

    public final void setAutomaticRenewal(Boolean automaticRenewal) {
        this.automaticRenewal = automaticRenewal;
    }

    public final void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public final void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setPId(String pId) {
        this.pId = pId;
    }

    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setPeriod(Integer period) {
        this.period = period;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setSuscriptionId(String suscriptionId) {
        this.suscriptionId = suscriptionId;
    }

    public final void setTerm(String term) {
        this.term = term;
    }
}
