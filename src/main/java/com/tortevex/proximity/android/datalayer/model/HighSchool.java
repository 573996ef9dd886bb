/*
 * Holds a location string, a name string and a list of YearsAttended. Gson fills these from JSON,
 * and the object passes between Android components as a Parcelable. writeToParcel writes location,
 * name, then the list, and the Parcel constructor reads them back in that same order.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HighSchool implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("location")
    public String location;

    @SerializedName("name")
    public String name;

    @SerializedName("yearsAttended")
    public List<YearsAttended> yearsAttended;

    public HighSchool() {
    }

    public HighSchool(Parcel parcel) {
        this();
        // location and name are both Strings, so swapping their order here or in writeToParcel
        // would not fail but would silently exchange the two values.
        this.location = parcel.readString();
        this.name = parcel.readString();
        // The list is rebuilt through YearsAttended.CREATOR. A null list written by writeTypedList
        // comes back as null, and an empty one as an empty ArrayList.
        this.yearsAttended = parcel.createTypedArrayList(YearsAttended.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.location);
        parcel.writeString(this.name);
        parcel.writeTypedList(this.yearsAttended);
    }


    public static final class CREATOR implements Parcelable.Creator<HighSchool> {
        public CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public HighSchool createFromParcel(Parcel parcel) {
            return new HighSchool(parcel);
        }

        @Override
        public HighSchool[] newArray(int i) {
            return new HighSchool[i];
        }
    }


    public final String getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final List<YearsAttended> getYearsAttended() {
        return this.yearsAttended;
    }

    public final void setLocation(String str) {
        this.location = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setYearsAttended(List<YearsAttended> list) {
        this.yearsAttended = list;
    }
}
