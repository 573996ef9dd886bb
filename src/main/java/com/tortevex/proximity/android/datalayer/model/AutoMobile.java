package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A vehicle on a profile. The parts stay null when absent.
 */
public final class AutoMobile implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("make")
    public String make;
    @SerializedName("model")
    public String model;
    @SerializedName("modelYear")
    public String modelYear;

    public AutoMobile() {
    }

    // Reads the fields in the order writeToParcel writes them.
    public AutoMobile(Parcel parcel) {
        this();
        this.make = parcel.readString();
        this.model = parcel.readString();
        this.modelYear = parcel.readString();
    }

    public final String getMake() {
        return this.make;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getModelYear() {
        return this.modelYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.make);
        parcel.writeString(this.model);
        parcel.writeString(this.modelYear);
    }

    public static final class CREATOR implements Parcelable.Creator<AutoMobile> {
        public CREATOR() {
        }

        @Override
        public AutoMobile createFromParcel(Parcel parcel) {
            return new AutoMobile(parcel);
        }

        @Override
        public AutoMobile[] newArray(int size) {
            return new AutoMobile[size];
        }
    }
}
