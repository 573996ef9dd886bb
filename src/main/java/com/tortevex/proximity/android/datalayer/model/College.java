/*
 * Carries one college entry, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel flattens location, name and the attended years in that order. The
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class College implements Parcelable {

    /**
     * Android looks up the creator through a static field named CREATOR, so this field must keep
     * that exact name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("location")
    public String location = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("yearsAttended")
    public List<YearsAttended> yearsAttended;

    public College() {

    }

    /**
     * Reads must follow the write order in writeToParcel exactly. A new field has to go at the
     * same position in both methods, or values shift into the wrong fields.
     */
    public College(Parcel parcel) {
        this();
        location = parcel.readString();
        name = parcel.readString();
        yearsAttended = parcel.createTypedArrayList(YearsAttended.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getLocation() {
        return location;
    }

    public final String getName() {
        return name;
    }

    public final List<YearsAttended> getYearsAttended() {
        return yearsAttended;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setYearsAttended(List<YearsAttended> yearsAttended) {
        this.yearsAttended = yearsAttended;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(location);
        parcel.writeString(name);
        parcel.writeTypedList(yearsAttended);
    }

    public static final class CREATOR implements Parcelable.Creator<College> {

        public CREATOR() {}

        @Override
        public College createFromParcel(Parcel parcel) {
            return new College(parcel);
        }

        @Override
        public College[] newArray(int size) {
            College[] colleges = new College[size];
            return colleges;
        }
    }
}
