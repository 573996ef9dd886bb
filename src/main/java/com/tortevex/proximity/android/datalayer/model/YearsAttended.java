package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The years a school was attended. Both start as "" because formatYearsAttended asserts them
 * non-null; a JSON null still replaces them.
 */
public final class YearsAttended implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("startYear")
    public String startYear = "";
    @SerializedName("endYear")
    public String endYear = "";

    public YearsAttended() {
    }

    // Reads the fields in the order writeToParcel writes them.
    public YearsAttended(Parcel parcel) {
        this();
        this.startYear = parcel.readString();
        this.endYear = parcel.readString();
    }

    public final String getStartYear() {
        return this.startYear;
    }

    public final String getEndYear() {
        return this.endYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.startYear);
        parcel.writeString(this.endYear);
    }

    public static final class CREATOR implements Parcelable.Creator<YearsAttended> {
        public CREATOR() {
        }

        @Override
        public YearsAttended createFromParcel(Parcel parcel) {
            return new YearsAttended(parcel);
        }

        @Override
        public YearsAttended[] newArray(int size) {
            return new YearsAttended[size];
        }
    }
}
