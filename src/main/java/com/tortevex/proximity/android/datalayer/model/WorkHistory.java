package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One job on a profile. The parts start as "" because readers require them non-null; a JSON
 * null still replaces them.
 */
public final class WorkHistory implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("title")
    public String title = "";
    @SerializedName("company")
    public String company = "";
    @SerializedName("location")
    public String location = "";
    @SerializedName("startYear")
    public String startYear = "";
    @SerializedName("endYear")
    public String endYear = "";

    public WorkHistory() {
    }

    // Reads the fields in the order writeToParcel writes them.
    public WorkHistory(Parcel parcel) {
        this();
        this.title = parcel.readString();
        this.company = parcel.readString();
        this.location = parcel.readString();
        this.startYear = parcel.readString();
        this.endYear = parcel.readString();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getLocation() {
        return this.location;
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
        parcel.writeString(this.title);
        parcel.writeString(this.company);
        parcel.writeString(this.location);
        parcel.writeString(this.startYear);
        parcel.writeString(this.endYear);
    }

    public static final class CREATOR implements Parcelable.Creator<WorkHistory> {
        public CREATOR() {
        }

        @Override
        public WorkHistory createFromParcel(Parcel parcel) {
            return new WorkHistory(parcel);
        }

        @Override
        public WorkHistory[] newArray(int size) {
            return new WorkHistory[size];
        }
    }
}
