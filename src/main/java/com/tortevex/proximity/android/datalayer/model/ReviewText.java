/*
 * Carries the text body of a review together with its Integer id and type string. Gson fills it
 * from the reviewId, reviewText and reviewType keys, and it can cross components in a Parcel. The
 * Parcel constructor reads reviewId, reviewType and reviewText in the same order writeToParcel
 * writes them. ReviewTextData uses the same three keys but holds a Long id.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ReviewText implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("reviewId")
    public Integer reviewId;
    @SerializedName("reviewText")
    public String reviewText;
    @SerializedName("reviewType")
    public String reviewType;

    public ReviewText() {
    }

    public ReviewText(Parcel parcel) {
        this();
        // readValue returns whatever type was written, and anything that is not an Integer, null
        // included, becomes null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.reviewId = (Integer) (!(readValue instanceof Integer) ? null : readValue);
        // reviewType comes before reviewText in the Parcel, not in declaration order, and
        // writeToParcel must match.
        this.reviewType = parcel.readString();
        this.reviewText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getReviewId() {
        return this.reviewId;
    }

    public final String getReviewText() {
        return this.reviewText;
    }

    public final String getReviewType() {
        return this.reviewType;
    }

    public final void setReviewId(Integer reviewId) {
        this.reviewId = reviewId;
    }

    public final void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public final void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null id is written as a typed null and restored as null.
        parcel.writeValue(this.reviewId);
        parcel.writeString(this.reviewType);
        parcel.writeString(this.reviewText);
    }

    public static final class CREATOR implements Parcelable.Creator<ReviewText> {
        public CREATOR() {
        }

        @Override
        public ReviewText createFromParcel(Parcel parcel) {
            return new ReviewText(parcel);
        }

        @Override
        public ReviewText[] newArray(int i) {
            return new ReviewText[i];
        }
    }
}
