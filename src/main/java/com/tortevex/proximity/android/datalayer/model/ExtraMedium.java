/*
 * Describes one media item, with size variants such as small, medium, large and original, plus
 * text, privacy, tags and a timestamp, that Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel writes fourteen values in a fixed order, and the
 * Parcel constructor reads them back in exactly that order. Adding, removing or reordering a field
 * on one side without the other shifts every later value into the wrong field.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ExtraMedium implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * The empty-string defaults apply only when the object comes from the no-argument constructor
     * and the JSON leaves a key out; a Parcel read replaces them with the written values, null
     * included.
     */
    @SerializedName("avatar")
    public String avatar = "";
    @SerializedName("description")
    public String description = "";
    @SerializedName("id")
    public String id = "";
    @SerializedName("large")
    public String large = "";
    @SerializedName("medium")
    public String medium = "";
    @SerializedName("original")
    public String original = "";
    @SerializedName("privacy")
    public String privacy = "";
    @SerializedName("small")
    public String small = "";
    @SerializedName("source")
    public String source = "";
    /**
     * Tags has no default, so it stays null when the JSON omits it; writeStringList and
     * createStringArrayList carry that null through a Parcel.
     */
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("thumbnail")
    public String thumbnail = "";
    /**
     * Boxed Long that starts at 0 and is written with writeValue rather than a primitive write, so
     * a null timestamp survives the Parcel round trip.
     */
    @SerializedName("timestamp")
    public Long timestamp = 0L;
    @SerializedName("title")
    public String title = "";
    @SerializedName("type")
    public String type = "";

    public static final class CREATOR implements Parcelable.Creator<ExtraMedium> {
        public CREATOR() {
        }

        @Override
        public ExtraMedium createFromParcel(Parcel parcel) {
            return new ExtraMedium(parcel);
        }

        @Override
        public ExtraMedium[] newArray(int size) {
            return new ExtraMedium[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ExtraMedium() {
    }

    public ExtraMedium(Parcel parcel) {
        this.avatar = parcel.readString();
        this.description = parcel.readString();
        this.id = parcel.readString();
        this.large = parcel.readString();
        this.medium = parcel.readString();
        this.original = parcel.readString();
        this.privacy = parcel.readString();
        this.small = parcel.readString();
        this.source = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.thumbnail = parcel.readString();
        // Long.TYPE is the primitive long class, whose class loader is null, so readValue falls
        // back to its default loader. That is enough here, because a boxed Long is read from its
        // type tag without loading any class.
        Object value = parcel.readValue(Long.TYPE.getClassLoader());
        // Anything other than a Long, such as the null that writeValue records for a null
        // timestamp, becomes null here, so getTimestamp can return null even though the field
        // starts at 0.
        this.timestamp = value instanceof Long ? (Long) value : null;
        this.title = parcel.readString();
        this.type = parcel.readString();
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLarge() {
        return this.large;
    }

    public final String getMedium() {
        return this.medium;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    public final String getSmall() {
        return this.small;
    }

    public final String getSource() {
        return this.source;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLarge(String large) {
        this.large = large;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public final void setSmall(String small) {
        this.small = small;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.avatar);
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeString(this.large);
        parcel.writeString(this.medium);
        parcel.writeString(this.original);
        parcel.writeString(this.privacy);
        parcel.writeString(this.small);
        parcel.writeString(this.source);
        // The tags list sits between source and thumbnail in both methods, and the constructor
        // must read it with createStringArrayList at the same position.
        parcel.writeStringList(this.tags);
        parcel.writeString(this.thumbnail);
        // writeValue stores a type tag before the number, which is what lets the constructor tell
        // a Long from null.
        parcel.writeValue(this.timestamp);
        parcel.writeString(this.title);
        parcel.writeString(this.type);
    }
}
