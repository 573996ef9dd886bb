/*
 * Holds a reviewee's name fields plus the adl and encryptedAdl strings, filled by Gson and passed
 * through Parcels as four strings. The Parcel order is adl, firstname, lastname, encryptedAdl,
 * which differs from the declaration order, and writeToParcel and the Parcel constructor must keep
 * it in step. Every field is a plain String, and no value is checked or derived here.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RevieweeCadillacProfile implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("adl")
    public String adl;
    @SerializedName("encryptedAdl")
    public String encryptedAdl;
    @SerializedName("firstname")
    public String firstname;
    /**
     * The JSON key is lastName with a capital N while the field is lastname. ReviewerUserProfile
     * maps the other way, from key lastname to field lastName.
     */
    @SerializedName("lastName")
    public String lastname;

    public RevieweeCadillacProfile() {
    }

    public RevieweeCadillacProfile(Parcel parcel) {
        this();
        // Reads follow writeToParcel exactly. Because all four values are Strings, a wrong order
        // would go unnoticed and swap values such as adl and encryptedAdl.
        this.adl = parcel.readString();
        this.firstname = parcel.readString();
        this.lastname = parcel.readString();
        this.encryptedAdl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAdl() {
        return this.adl;
    }

    public final String getEncryptedAdl() {
        return this.encryptedAdl;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final void setAdl(String adl) {
        this.adl = adl;
    }

    public final void setEncryptedAdl(String encryptedAdl) {
        this.encryptedAdl = encryptedAdl;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so a missing field is restored as null rather than as an empty
        // string.
        parcel.writeString(this.adl);
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeString(this.encryptedAdl);
    }

    public static final class CREATOR implements Parcelable.Creator<RevieweeCadillacProfile> {
        public CREATOR() {
        }

        @Override
        public RevieweeCadillacProfile createFromParcel(Parcel parcel) {
            return new RevieweeCadillacProfile(parcel);
        }

        @Override
        public RevieweeCadillacProfile[] newArray(int i) {
            return new RevieweeCadillacProfile[i];
        }
    }
}
