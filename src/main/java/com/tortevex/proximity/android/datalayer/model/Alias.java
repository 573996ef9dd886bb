package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Another name of a match candidate. Nothing reads the fields directly: the list is turned back
 * into JSON with Gson and its keys are read from there.
 */
public final class Alias implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("middleName")
    public String middleName;
    @SerializedName("lastName")
    public String lastName;

    public Alias() {
    }

    // Reads first, middle, then last, the order writeToParcel writes them.
    public Alias(Parcel parcel) {
        this();
        this.firstName = parcel.readString();
        this.middleName = parcel.readString();
        this.lastName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
    }

    public static final class CREATOR implements Parcelable.Creator<Alias> {
        public CREATOR() {
        }

        @Override
        public Alias createFromParcel(Parcel parcel) {
            return new Alias(parcel);
        }

        @Override
        public Alias[] newArray(int size) {
            return new Alias[size];
        }
    }
}
