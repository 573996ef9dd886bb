/*
 * Holds the reviewing user's number, first and last name and handle, filled by Gson and passed
 * through Parcels. The Parcel order is usernum, firstname, lastName, handle, and writeToParcel and
 * the Parcel constructor must agree on it. The number is written as a typed value so that a null
 * survives, and the other fields are written as plain strings.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ReviewerUserProfile implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("firstname")
    public String firstname;
    /**
     * The JSON key is lowercase lastname while the field is lastName. This is the opposite of the
     * two Reviewee profiles, which read the key lastName into a field named lastname.
     */
    @SerializedName("lastname")
    public String lastName;
    @SerializedName("handle")
    public String handle;
    @SerializedName("usernum")
    public Integer usernum;

    public ReviewerUserProfile() {
    }

    public ReviewerUserProfile(Parcel parcel) {
        this();
        // usernum comes first in the Parcel even though it is declared last. A null or non-Integer
        // value reads back as null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.usernum = (Integer) (!(readValue instanceof Integer) ? null : readValue);
        // The three strings follow in writeToParcel's order. Because all three are Strings, a
        // mismatch would swap names without error.
        this.firstname = parcel.readString();
        this.lastName = parcel.readString();
        this.handle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final Integer getUsernum() {
        return this.usernum;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setUsernum(Integer usernum) {
        this.usernum = usernum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written with its type so that a null user number is restored as null rather than as 0.
        parcel.writeValue(this.usernum);
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastName);
        parcel.writeString(this.handle);
    }

    public static final class CREATOR implements Parcelable.Creator<ReviewerUserProfile> {
        public CREATOR() {
        }

        @Override
        public ReviewerUserProfile createFromParcel(Parcel parcel) {
            return new ReviewerUserProfile(parcel);
        }

        @Override
        public ReviewerUserProfile[] newArray(int i) {
            return new ReviewerUserProfile[i];
        }
    }
}
