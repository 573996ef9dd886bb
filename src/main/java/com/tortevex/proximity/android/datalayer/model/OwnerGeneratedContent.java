/*
 * Holds one owner-generated content record as Gson maps it from JSON, each field bound by
 * @SerializedName to the key of the same name, with a public getter and setter per field and no
 * logic of its own. Because the class declares a no-argument constructor, Gson builds instances
 * through it, so the field initializers run first and keys absent from the JSON keep those
 * defaults.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class OwnerGeneratedContent {
    /**
     * Starts at 0L rather than null, so a payload without this key still reads as 0; an explicit
     * JSON null does set it to null, so unboxing the getter's result can still throw.
     */
    @SerializedName("bgCheckAdl") public Long bgCheckAdl = 0L;
    @SerializedName("bgCheckTokenId") public Long bgCheckTokenId = 0L;
    @SerializedName("comment") public String comment;
    @SerializedName("dateCreated") public String dateCreated;
    @SerializedName("dateRemoved") public String dateRemoved;
    @SerializedName("dateUpdated") public String dateUpdated;
    @SerializedName("id") public String id;
    @SerializedName("ogcType") public String ogcType;
    /**
     * Defaults to 0 like the two Long fields, while the String fields below have no default and
     * stay null whenever their key is missing.
     */
    @SerializedName("ownerUsernum") public Integer ownerUsernum = 0;
    @SerializedName("xpath") public String xpath;

    public OwnerGeneratedContent() {}

    public final Long getBgCheckAdl() {
        return bgCheckAdl;
    }

    public final Long getBgCheckTokenId() {
        return bgCheckTokenId;
    }

    public final String getComment() {
        return comment;
    }

    public final String getDateCreated() {
        return dateCreated;
    }

    public final String getDateRemoved() {
        return dateRemoved;
    }

    public final String getDateUpdated() {
        return dateUpdated;
    }

    public final String getId() {
        return id;
    }

    public final String getOgcType() {
        return ogcType;
    }

    public final Integer getOwnerUsernum() {
        return ownerUsernum;
    }

    public final String getXpath() {
        return xpath;
    }

    public final void setBgCheckAdl(Long bgCheckAdl) {
        this.bgCheckAdl = bgCheckAdl;
    }

    public final void setBgCheckTokenId(Long bgCheckTokenId) {
        this.bgCheckTokenId = bgCheckTokenId;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public final void setDateRemoved(String dateRemoved) {
        this.dateRemoved = dateRemoved;
    }

    public final void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOgcType(String ogcType) {
        this.ogcType = ogcType;
    }

    public final void setOwnerUsernum(Integer ownerUsernum) {
        this.ownerUsernum = ownerUsernum;
    }

    public final void setXpath(String xpath) {
        this.xpath = xpath;
    }
}
