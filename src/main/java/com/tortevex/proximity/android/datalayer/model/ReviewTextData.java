/*
 * Carries a review's text, type and Long id, filled by Gson from the reviewId, reviewText and
 * reviewType keys and passed through Parcels. It has the same JSON keys as ReviewText, but the id
 * is a Long, so ids above the Integer range fit here. writeToParcel and the Parcel constructor
 * both use the order reviewId, reviewType, reviewText.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ReviewTextData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("reviewId")
    public Long reviewId;
    @SerializedName("reviewText")
    public String reviewText;
    @SerializedName("reviewType")
    public String reviewType;

    public ReviewTextData() {
    }

    public ReviewTextData(Parcel parcel) {
        this();
        // Only a Long is accepted. An Integer written by another writer would fail the instanceof
        // test and leave the id null.
        Object readValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.reviewId = (Long) (!(readValue instanceof Long) ? null : readValue);
        // The type is read before the text to mirror writeToParcel. Swapping the reads would
        // silently exchange the two strings.
        this.reviewType = parcel.readString();
        this.reviewText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Long getReviewId() {
        return this.reviewId;
    }

    public final String getReviewText() {
        return this.reviewText;
    }

    public final String getReviewType() {
        return this.reviewType;
    }

    public final void setReviewId(Long reviewId) {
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
        // writeValue keeps a null id distinct from any number.
        parcel.writeValue(this.reviewId);
        parcel.writeString(this.reviewType);
        parcel.writeString(this.reviewText);
    }

    public static final class CREATOR implements Parcelable.Creator<ReviewTextData> {
        public CREATOR() {
        }

        @Override
        public ReviewTextData createFromParcel(Parcel parcel) {
            return new ReviewTextData(parcel);
        }

        @Override
        public ReviewTextData[] newArray(int i) {
            return new ReviewTextData[i];
        }
    }
}
