/*
 * Holds one comment on a report entry as Gson reads it. Each field is filled from the JSON key in
 * its annotation and left null when that key is absent.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class CommentBgReport {

    /**
     * The comment date stays the raw string from the JSON; nothing here parses it.
     */
    @SerializedName("commentDateDateString")
    public String commentDateDateString;
    @SerializedName("description")
    public String description;
    /**
     * Here the owner content is a plain String, whereas Bankruptcies maps the same key to an
     * OwnerGeneratedContent object. JSON read into this class must carry text under this key,
     * since Gson rejects a nested object for a String field.
     */
    @SerializedName("ownerGeneratedContent")
    public String ownerGeneratedContent;
    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;
    @SerializedName("xPath")
    public String xPath;

    public final String getCommentDateDateString() {
        return this.commentDateDateString;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getOwnerGeneratedContent() {
        return this.ownerGeneratedContent;
    }

    public final String getOwnerGeneratedContentId() {
        return this.ownerGeneratedContentId;
    }

    public final String getXPath() {
        return this.xPath;
    }

    public final void setCommentDateDateString(String commentDateDateString) {
        this.commentDateDateString = commentDateDateString;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setOwnerGeneratedContent(String ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContentId(String ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final void setXPath(String xPath) {
        this.xPath = xPath;
    }
}
