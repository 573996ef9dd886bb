/*
 * Carries one sexual-offense record parsed by Gson, with each field bound to the JSON key in its
 * @SerializedName. It has only plain getters and setters over public fields, so it holds whatever
 * the parser or a caller assigns, without validation. The nested OwnerGeneratedContent object and
 * its ID string are separate fields, each set on its own.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class SexualOffenses {
    @SerializedName("ownerGeneratedContent")
    public OwnerGeneratedContent ownerGeneratedContent;
    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;
    @SerializedName("uniqueId")
    public String uniqueId;
    /**
     * The JSON key is xPath with a capital P while the field is xpath, so renaming either side
     * breaks the mapping.
     */
    @SerializedName("xPath")
    public String xpath;
    /**
     * Boxed Long, so an explicit JSON null overwrites the constructor's 0 with null.
     */
    @SerializedName("bgCheckAdl")
    public Long bgCheckAdl;
    @SerializedName("offenderCategory")
    public String offenderCategory;
    @SerializedName("stateOfOrigin")
    public String stateOfOrigin;
    @SerializedName("offenderStatus")
    public String offenderStatus;

    public final OwnerGeneratedContent getOwnerGeneratedContent() {
        return this.ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContent(OwnerGeneratedContent ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final String getOwnerGeneratedContentId() {
        return this.ownerGeneratedContentId;
    }

    public final void setOwnerGeneratedContentId(String ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public final String getXpath() {
        return this.xpath;
    }

    public final void setXpath(String xpath) {
        this.xpath = xpath;
    }

    public final Long getBgCheckAdl() {
        return this.bgCheckAdl;
    }

    public final void setBgCheckAdl(Long bgCheckAdl) {
        this.bgCheckAdl = bgCheckAdl;
    }

    public final String getOffenderCategory() {
        return this.offenderCategory;
    }

    public final void setOffenderCategory(String offenderCategory) {
        this.offenderCategory = offenderCategory;
    }

    public final String getStateOfOrigin() {
        return this.stateOfOrigin;
    }

    public final void setStateOfOrigin(String stateOfOrigin) {
        this.stateOfOrigin = stateOfOrigin;
    }

    public final String getOffenderStatus() {
        return this.offenderStatus;
    }

    public final void setOffenderStatus(String offenderStatus) {
        this.offenderStatus = offenderStatus;
    }

    /**
     * Gson calls this no-argument constructor. bgCheckAdl therefore reads 0 when its key is
     * absent, while every other field stays null.
     */
    public SexualOffenses() {
        this.bgCheckAdl = Long.valueOf(0);
    }
}
