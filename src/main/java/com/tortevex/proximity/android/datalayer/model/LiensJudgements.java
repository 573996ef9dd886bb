/*
 * Holds one lien or judgment record: an amount, a case type, a list of LienJudgementFiling
 * entries, origin filing details, optional owner-generated content and a bgCheckAdl number. Most
 * fields are mapped through @SerializedName. The accessors pass values straight through, and the
 * filings list is shared by reference with whoever set or read it.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LiensJudgements {

    /**
     * Kept as a String, so any currency symbols or separators in the source pass through untouched
     * and callers must parse it themselves.
     */
    @SerializedName("amount")
    public String amount;

    public String caseType;

    /**
     * Declared as the concrete ArrayList type, so setFilings and getFilings deal in ArrayList
     * rather than List.
     */
    @SerializedName("filings")
    public ArrayList<LienJudgementFiling> filings;

    @SerializedName("irsSerialNumber")
    public String irsSerialNumber;

    /**
     * The repeated Date in the key is read exactly as written, so the annotation must keep it for
     * the value to be found.
     */
    @SerializedName("originFilingDateDateString")
    public String originFilingDateDateString;

    @SerializedName("originFilingNumber")
    public String originFilingNumber;

    @SerializedName("ownerGeneratedContent")
    public OwnerGeneratedContent ownerGeneratedContent;

    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;

    @SerializedName("xPath")
    public String xpath;

    /**
     * Defaults to 0 through the field initializer, which runs because the class has an implicit
     * no-argument constructor, so a record without this key reports 0 rather than null.
     */
    @SerializedName("bgCheckAdl")
    public Integer bgCheckAdl = 0;

    public final String getAmount() {
        return this.amount;
    }

    public final Integer getBgCheckAdl() {
        return this.bgCheckAdl;
    }

    public final String getCaseType() {
        return this.caseType;
    }

    public final ArrayList<LienJudgementFiling> getFilings() {
        return this.filings;
    }

    public final String getIrsSerialNumber() {
        return this.irsSerialNumber;
    }

    public final String getOriginFilingDateDateString() {
        return this.originFilingDateDateString;
    }

    public final String getOriginFilingNumber() {
        return this.originFilingNumber;
    }

    public final OwnerGeneratedContent getOwnerGeneratedContent() {
        return this.ownerGeneratedContent;
    }

    public final String getOwnerGeneratedContentId() {
        return this.ownerGeneratedContentId;
    }

    public final String getXpath() {
        return this.xpath;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBgCheckAdl(Integer bgCheckAdl) {
        this.bgCheckAdl = bgCheckAdl;
    }

    public final void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public final void setFilings(ArrayList<LienJudgementFiling> filings) {
        this.filings = filings;
    }

    public final void setIrsSerialNumber(String irsSerialNumber) {
        this.irsSerialNumber = irsSerialNumber;
    }

    public final void setOriginFilingDateDateString(String originFilingDateDateString) {
        this.originFilingDateDateString = originFilingDateDateString;
    }

    public final void setOriginFilingNumber(String originFilingNumber) {
        this.originFilingNumber = originFilingNumber;
    }

    public final void setOwnerGeneratedContent(OwnerGeneratedContent ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContentId(String ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final void setXpath(String xpath) {
        this.xpath = xpath;
    }
}
