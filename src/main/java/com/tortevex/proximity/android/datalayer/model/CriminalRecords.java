/*
 * Describes one criminal case record as Gson reads it: case-level strings, a list of
 * CriminalOffense entries each with its own court, attached CommentBgReport comments and an
 * OwnerGeneratedContent object. The getters and setters only read and replace the public fields,
 * and nothing is validated, so every field other than bgCheckAdl is null when its key is missing.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CriminalRecords {
    /**
     * Boxed Integer that starts at 0 when the key is absent; the setter accepts null, so code that
     * unboxes the getter's value must guard against null.
     */
    @SerializedName("bgCheckAdl")
    public Integer bgCheckAdl = 0;
    @SerializedName("caseFilingDateDateString")
    public String caseFilingDateDateString;
    @SerializedName("caseTypeDescription")
    public String caseTypeDescription;
    /**
     * Declared as ArrayList while offenses uses the List interface; Gson builds an ArrayList for
     * either, but each setter accepts only its declared type.
     */
    @SerializedName("comments")
    public ArrayList<CommentBgReport> comments;
    @SerializedName("countyOfOrigin")
    public String countyOfOrigin;
    @SerializedName("offenderId")
    public String offenderId;
    /**
     * Each element brings its own nested CriminalReportCourt, so court details are held per
     * offense, not per record.
     */
    @SerializedName("offenses")
    public List<CriminalOffense> offenses;
    @SerializedName("ownerGeneratedContent")
    public OwnerGeneratedContent ownerGeneratedContent;
    /**
     * Kept as a string here, whereas Evictions holds the same key as an Integer.
     */
    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;
    @SerializedName("stateOfOrigin")
    public String stateOfOrigin;
    @SerializedName("uniqueId")
    public String uniqueId;
    /**
     * The JSON key is xPath while the field and its accessors are spelled xpath; renaming the
     * field is safe only while the annotation keeps the key.
     */
    @SerializedName("xPath")
    public String xpath;

    public final Integer getBgCheckAdl() {
        return this.bgCheckAdl;
    }

    public final String getCaseFilingDateDateString() {
        return this.caseFilingDateDateString;
    }

    public final String getCaseTypeDescription() {
        return this.caseTypeDescription;
    }

    public final ArrayList<CommentBgReport> getComments() {
        return this.comments;
    }

    public final String getCountyOfOrigin() {
        return this.countyOfOrigin;
    }

    public final String getOffenderId() {
        return this.offenderId;
    }

    public final List<CriminalOffense> getOffenses() {
        return this.offenses;
    }

    public final OwnerGeneratedContent getOwnerGeneratedContent() {
        return this.ownerGeneratedContent;
    }

    public final String getOwnerGeneratedContentId() {
        return this.ownerGeneratedContentId;
    }

    public final String getStateOfOrigin() {
        return this.stateOfOrigin;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final String getXpath() {
        return this.xpath;
    }

    public final void setBgCheckAdl(Integer bgCheckAdl) {
        this.bgCheckAdl = bgCheckAdl;
    }

    public final void setCaseFilingDateDateString(String caseFilingDateDateString) {
        this.caseFilingDateDateString = caseFilingDateDateString;
    }

    public final void setCaseTypeDescription(String caseTypeDescription) {
        this.caseTypeDescription = caseTypeDescription;
    }

    public final void setComments(ArrayList<CommentBgReport> comments) {
        this.comments = comments;
    }

    public final void setCountyOfOrigin(String countyOfOrigin) {
        this.countyOfOrigin = countyOfOrigin;
    }

    public final void setOffenderId(String offenderId) {
        this.offenderId = offenderId;
    }

    public final void setOffenses(List<CriminalOffense> offenses) {
        this.offenses = offenses;
    }

    public final void setOwnerGeneratedContent(OwnerGeneratedContent ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContentId(String ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final void setStateOfOrigin(String stateOfOrigin) {
        this.stateOfOrigin = stateOfOrigin;
    }

    public final void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public final void setXpath(String xpath) {
        this.xpath = xpath;
    }
}
