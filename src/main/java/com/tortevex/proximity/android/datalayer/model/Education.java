/*
 * Groups a list of College entries and one HighSchool, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel writes the colleges list and then the high
 * school, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Education implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("colleges")
    public List<College> colleges;
    @SerializedName("highschool")
    public HighSchool highschool;

    public static final class CREATOR implements Parcelable.Creator<Education> {
        public CREATOR() {
        }

        @Override
        public Education createFromParcel(Parcel parcel) {
            return new Education(parcel);
        }

        @Override
        public Education[] newArray(int size) {
            return new Education[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Education() {
    }

    public Education(Parcel parcel) {
        // Uses College.CREATOR directly, which pairs with writeTypedList; writing the list with
        // writeList instead would break this read.
        this.colleges = parcel.createTypedArrayList(College.CREATOR);
        // The HighSchool class loader lets the Parcel resolve the class name that writeParcelable
        // stored ahead of the object.
        this.highschool = (HighSchool) parcel.readParcelable(HighSchool.class.getClassLoader());
    }

    public final List<College> getColleges() {
        return this.colleges;
    }

    public final HighSchool getHighschool() {
        return this.highschool;
    }

    public final void setColleges(List<College> colleges) {
        this.colleges = colleges;
    }

    public final void setHighschool(HighSchool highschool) {
        this.highschool = highschool;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.colleges);
        parcel.writeParcelable(this.highschool, flags);
    }
}
