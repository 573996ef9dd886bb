/*
 * Describes one rating tag on a review, filled by Gson from the reviewId, reviewType,
 * tagDescription, tagRating and tagTypeId keys and passed between components through Parcels.
 * writeToParcel and the Parcel constructor share one field order: reviewId, tagTypeId, reviewType,
 * tagDescription, tagRating, then the selection flag as a byte. That order differs from the
 * declaration order, and both sides must keep it. Each boxed number is written with its type, so a
 * null survives the trip as null.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ReviewTag implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("reviewId")
    public Integer reviewId;
    @SerializedName("reviewType")
    public String reviewType;
    @SerializedName("tagDescription")
    public String tagDescription;
    /**
     * The rating defaults to 1. The constructor sets it again, so an object built in code or by
     * Gson without a tagRating key holds 1.
     */
    @SerializedName("tagRating")
    public Integer tagRating = 1;
    @SerializedName("tagTypeId")
    public Integer tagTypeId;

    /**
     * Has no SerializedName, so Gson maps this flag under its own field name. It still travels
     * through Parcels as the last byte.
     */
    public boolean isSelected;

    public ReviewTag() {
        this.tagRating = 1;
    }

    public ReviewTag(Parcel parcel) {
        this();
        // Reads in writeToParcel's order. Swapping any two reads would, for example, load
        // tagTypeId into reviewId without error, because both are Integers.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.reviewId = (Integer) (!(readValue instanceof Integer) ? null : readValue);
        Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.tagTypeId = (Integer) (!(readValue2 instanceof Integer) ? null : readValue2);
        this.reviewType = parcel.readString();
        this.tagDescription = parcel.readString();
        // A null rating written by writeToParcel comes back as null here and overwrites the
        // default of 1 set by this().
        Object readValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.tagRating = (Integer) (!(readValue3 instanceof Integer) ? null : readValue3);
        // Any nonzero byte counts as selected. writeToParcel only ever writes 1 or 0.
        this.isSelected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getReviewId() {
        return this.reviewId;
    }

    public final String getReviewType() {
        return this.reviewType;
    }

    public final String getTagDescription() {
        return this.tagDescription;
    }

    public final Integer getTagRating() {
        return this.tagRating;
    }

    public final Integer getTagTypeId() {
        return this.tagTypeId;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setReviewId(Integer reviewId) {
        this.reviewId = reviewId;
    }

    public final void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTagDescription(String tagDescription) {
        this.tagDescription = tagDescription;
    }

    public final void setTagRating(Integer tagRating) {
        this.tagRating = tagRating;
    }

    public final void setTagTypeId(Integer tagTypeId) {
        this.tagTypeId = tagTypeId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.reviewId);
        parcel.writeValue(this.tagTypeId);
        parcel.writeString(this.reviewType);
        parcel.writeString(this.tagDescription);
        parcel.writeValue(this.tagRating);
        // Encoded as 1 for true and 0 for false, to match the readByte() != 0 check in the Parcel
        // constructor.
        parcel.writeByte(this.isSelected ? (byte) 1 : 0);
    }

    public static final class CREATOR implements Parcelable.Creator<ReviewTag> {
        public CREATOR() {
        }

        @Override
        public ReviewTag createFromParcel(Parcel parcel) {
            return new ReviewTag(parcel);
        }

        @Override
        public ReviewTag[] newArray(int i) {
            return new ReviewTag[i];
        }
    }
}
