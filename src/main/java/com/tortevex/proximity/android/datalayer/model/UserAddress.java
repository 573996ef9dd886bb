/*
 * Holds a street line, city, state and zip, parsed by Gson from the matching keys and passed as a
 * Parcelable. writeToParcel writes the four strings as addressLine, city, state, zip, and the
 * Parcel constructor reads them back in that order. CREATOR delegates to that constructor. The
 * first three fields default to empty strings; zip has no default.
 */
package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UserAddress implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("addressLine")
    public String addressLine = "";
    @SerializedName("city")
    public String city = "";
    @SerializedName("state")
    public String state = "";
    /**
     * No initializer, so zip is null in a new object until set, unlike the other three fields.
     */
    @SerializedName("zip")
    public String zip;

    public final String getAddressLine() {
        return this.addressLine;
    }

    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getZip() {
        return this.zip;
    }

    public final void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.addressLine);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.zip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Repeats the initializers' empty strings and leaves zip null.
     */
    public UserAddress() {
        this.addressLine = "";
        this.city = "";
        this.state = "";
    }

    /**
     * The field initializers run first, then each value is replaced from the parcel. For example,
     * a null written for city reads back as null rather than the empty default.
     */
    public UserAddress(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.addressLine = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zip = parcel.readString();
    }

    /**
     * Reached through the CREATOR field by Android when unparceling. newArray returns an array of
     * nulls.
     */
    public static final class CREATOR implements Parcelable.Creator<UserAddress> {
        @Override
        public UserAddress createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserAddress(parcel);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    }
}
