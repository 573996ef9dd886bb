package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a person's reviews with the total count. Also carried inside UserProfileResponse,
 * hence Parcelable.
 */
public final class UserReviewResponse implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("reviewCount")
    public ReviewCount reviewCount;
    @SerializedName("groupReviewHeads")
    public List<GroupReviewHead> groupReviewHeads;

    public UserReviewResponse() {
    }

    // Reads the count, then the list, the order writeToParcel writes them.
    public UserReviewResponse(Parcel parcel) {
        this();
        this.reviewCount = (ReviewCount) parcel.readParcelable(ReviewCount.class.getClassLoader());
        this.groupReviewHeads = parcel.createTypedArrayList(GroupReviewHead.CREATOR);
    }

    public final ReviewCount getReviewCount() {
        return this.reviewCount;
    }

    public final List<GroupReviewHead> getGroupReviewHeads() {
        return this.groupReviewHeads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.reviewCount, flags);
        parcel.writeTypedList(this.groupReviewHeads);
    }

    public static final class CREATOR implements Parcelable.Creator<UserReviewResponse> {
        public CREATOR() {
        }

        @Override
        public UserReviewResponse createFromParcel(Parcel parcel) {
            return new UserReviewResponse(parcel);
        }

        @Override
        public UserReviewResponse[] newArray(int size) {
            return new UserReviewResponse[size];
        }
    }
}
