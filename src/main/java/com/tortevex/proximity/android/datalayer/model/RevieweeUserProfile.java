/*
 * Holds the reviewed user's number, names, handle and primary photo id and URL. Gson fills these
 * from the usernum, firstname, lastName, handle, primaryPhotoId and primaryPhotoUrl keys, and the
 * object can be passed through Parcels. writeToParcel and the Parcel constructor both use the
 * order usernum, firstname, lastname, handle, primaryPhotoId, primaryPhotoUrl. The two Integer
 * fields are written with their type so that nulls survive. The string fields are written as plain
 * strings.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RevieweeUserProfile implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("firstname")
    public String firstname;
    @SerializedName("handle")
    public String handle;
    /**
     * The JSON key is lastName while the field is lastname. This is the same mapping
     * RevieweeCadillacProfile uses and the reverse of ReviewerUserProfile's.
     */
    @SerializedName("lastName")
    public String lastname;
    @SerializedName("primaryPhotoId")
    public Integer primaryPhotoId;
    @SerializedName("primaryPhotoUrl")
    public String primaryPhotoUrl;
    /**
     * Declared last but parcelled first. writeToParcel and the Parcel constructor both put usernum
     * at the head of the Parcel.
     */
    @SerializedName("usernum")
    public Integer usernum;

    public RevieweeUserProfile() {
    }

    public RevieweeUserProfile(Parcel parcel) {
        this();
        // The first value in the Parcel is the user number. A non-Integer or null value leaves
        // usernum null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.usernum = (Integer) (!(readValue instanceof Integer) ? null : readValue);
        this.firstname = parcel.readString();
        this.lastname = parcel.readString();
        this.handle = parcel.readString();
        // The photo id sits between handle and photo URL in the Parcel. Moving it on one side only
        // would make the later readString calls consume the wrong data.
        Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.primaryPhotoId = (Integer) (!(readValue2 instanceof Integer) ? null : readValue2);
        // The URL is read last, after the photo id, in the same order writeToParcel uses.
        this.primaryPhotoUrl = parcel.readString();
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

    public final String getLastname() {
        return this.lastname;
    }

    public final Integer getPrimaryPhotoId() {
        return this.primaryPhotoId;
    }

    public final String getPrimaryPhotoUrl() {
        return this.primaryPhotoUrl;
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

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final void setPrimaryPhotoId(Integer primaryPhotoId) {
        this.primaryPhotoId = primaryPhotoId;
    }

    public final void setPrimaryPhotoUrl(String primaryPhotoUrl) {
        this.primaryPhotoUrl = primaryPhotoUrl;
    }

    public final void setUsernum(Integer usernum) {
        this.usernum = usernum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.usernum);
        parcel.writeString(this.firstname);
        parcel.writeString(this.lastname);
        parcel.writeString(this.handle);
        // Typed write of the possibly null photo id, read back by readValue with an instanceof
        // check.
        parcel.writeValue(this.primaryPhotoId);
        parcel.writeString(this.primaryPhotoUrl);
    }

    public static final class CREATOR implements Parcelable.Creator<RevieweeUserProfile> {
        public CREATOR() {
        }

        @Override
        public RevieweeUserProfile createFromParcel(Parcel parcel) {
            return new RevieweeUserProfile(parcel);
        }

        @Override
        public RevieweeUserProfile[] newArray(int i) {
            return new RevieweeUserProfile[i];
        }
    }
}
