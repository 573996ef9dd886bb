/*
 * Holds a single review total that Gson fills from the JSON key totalReviews and that Android can
 * pass between components inside a Parcel. The Parcel constructor reads back the one value
 * writeToParcel writes, so the two must change together.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ReviewCount implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("totalReviews")
    public Long totalReviews;

    public ReviewCount() {
        // Starts at zero rather than null, so a count built in code reads 0 until JSON or a Parcel
        // sets it.
        this.totalReviews = 0L;
    }

    public ReviewCount(Parcel parcel) {
        this();
        // A null or non-Long value in the Parcel becomes null, replacing the zero set by this().
        Object readValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.totalReviews = (Long) (!(readValue instanceof Long) ? null : readValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Long getTotalReviews() {
        return this.totalReviews;
    }

    public final void setTotalReviews(Long totalReviews) {
        this.totalReviews = totalReviews;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the value with its type, so a null total is written as null and comes
        // back as null.
        parcel.writeValue(this.totalReviews);
    }

    public static final class CREATOR implements Parcelable.Creator<ReviewCount> {
        public CREATOR() {
        }

        @Override
        public ReviewCount createFromParcel(Parcel parcel) {
            return new ReviewCount(parcel);
        }

        @Override
        public ReviewCount[] newArray(int i) {
            return new ReviewCount[i];
        }
    }
}
