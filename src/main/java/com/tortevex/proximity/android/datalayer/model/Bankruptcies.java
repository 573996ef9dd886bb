/*
 * Holds one bankruptcy record as Gson reads it from JSON. Each annotated field takes the value of
 * the JSON key named in its annotation, and the getters and setters only read or replace those
 * fields. Nested comments and owner content are parsed into their own model types. Every date,
 * chapter and type stays an unparsed String.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Bankruptcies {

    @SerializedName("caseNumber")
    public String caseNumber;
    @SerializedName("caseType")
    public String caseType;
    @SerializedName("chapter")
    public String chapter;
    /**
     * Stays null when the JSON has no comments key. The getter hands out this same list, so edits
     * a caller makes to it show up in this record.
     */
    @SerializedName("comments")
    public ArrayList<CommentBgReport> comments;
    @SerializedName("disposition")
    public String disposition;
    /**
     * Dates arrive as text and are kept as given, so parsing or formatting them is up to whoever
     * reads them.
     */
    @SerializedName("filingDateDateString")
    public String filingDateDateString;
    @SerializedName("filingType")
    public String filingType;
    @SerializedName("originalChapter")
    public String originalChapter;
    @SerializedName("originalFilingDateDateString")
    public String originalFilingDateDateString;
    /**
     * The JSON key is xPath with a capital P, while the field and its accessors use xpath. The
     * Java name can change freely, but the annotation value must stay as it is or the key no
     * longer matches.
     */
    @SerializedName("xPath")
    public String xpath;
    @SerializedName("ownerGeneratedContent")
    public OwnerGeneratedContent ownerGeneratedContent;
    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;
    /**
     * Starts at 0 because Gson builds the object through the implicit no-argument constructor, so
     * the 0 survives when the key is absent. An explicit null in the JSON still overwrites it with
     * null, and unboxing the getter's result then throws.
     */
    @SerializedName("bgCheckAdl")
    public Integer bgCheckAdl =0;

    public final Integer getBgCheckAdl() {
        return this.bgCheckAdl;
    }

    public final String getCaseNumber() {
        return this.caseNumber;
    }

    public final String getCaseType() {
        return this.caseType;
    }

    public final String getChapter() {
        return this.chapter;
    }

    public final ArrayList<CommentBgReport> getComments() {
        return this.comments;
    }

    public final String getDisposition() {
        return this.disposition;
    }

    public final String getFilingDateDateString() {
        return this.filingDateDateString;
    }

    public final String getFilingType() {
        return this.filingType;
    }

    public final String getOriginalChapter() {
        return this.originalChapter;
    }

    public final String getOriginalFilingDateDateString() {
        return this.originalFilingDateDateString;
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

    public final void setBgCheckAdl(Integer bgCheckAdl) {
        this.bgCheckAdl = bgCheckAdl;
    }

    public final void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public final void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final void setComments(ArrayList<CommentBgReport> comments) {
        this.comments = comments;
    }

    public final void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public final void setFilingDateDateString(String filingDateDateString) {
        this.filingDateDateString = filingDateDateString;
    }

    public final void setFilingType(String filingType) {
        this.filingType = filingType;
    }

    public final void setOriginalChapter(String originalChapter) {
        this.originalChapter = originalChapter;
    }

    public final void setOriginalFilingDateDateString(String originalFilingDateDateString) {
        this.originalFilingDateDateString = originalFilingDateDateString;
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
