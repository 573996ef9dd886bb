package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Another name of a profile. The parts start as "" because formatAliasNames asserts each one
 * non-null; a JSON null still replaces them.
 */
public final class Aliases implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("firstname")
    public String firstname = "";
    @SerializedName("middlename")
    public String middlename = "";
    @SerializedName("lastname")
    public String lastname = "";

    public Aliases() {
    }

    // Reads first, middle, then last, the order writeToParcel writes them.
    public Aliases(Parcel parcel) {
        this();
        this.firstname = parcel.readString();
        this.middlename = parcel.readString();
        this.lastname = parcel.readString();
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getMiddlename() {
        return this.middlename;
    }

    public final String getLastname() {
        return this.lastname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstname);
        parcel.writeString(this.middlename);
        parcel.writeString(this.lastname);
    }

    public static final class CREATOR implements Parcelable.Creator<Aliases> {
        public CREATOR() {
        }

        @Override
        public Aliases createFromParcel(Parcel parcel) {
            return new Aliases(parcel);
        }

        @Override
        public Aliases[] newArray(int size) {
            return new Aliases[size];
        }
    }
}
