/*
 * Carries the result of a login: an auth token, an sso string, a numeric uid and a username,
 * filled from JSON via @SerializedName. The class is also Parcelable, so Android can write it into
 * a Parcel and rebuild it elsewhere through the static CREATOR. writeToParcel and
 * Creator.createFromParcel must use the same sequence of a marker int followed by the fields in a
 * fixed order. Any field added to one side has to be added to the other at the same position.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class LogInResponse implements Parcelable {

    /**
     * Android finds this by the exact name CREATOR when unparceling, so it must stay public,
     * static and named this way.
     */
    public static final Parcelable.Creator CREATOR = new LogInResponse.Creator();

    @SerializedName("authToken")
    public String authToken;

    @SerializedName("sso")
    public String sso;

    /**
     * Primitive, so a response without a uid yields 0.
     */
    @SerializedName("uid")
    public long uid;

    @SerializedName("username")
    public String username;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The int is a presence marker: zero yields null, anything else yields a new instance.
            // writeToParcel always writes 1 followed by the fields, so both sides must keep this layout.
            if (parcel.readInt() != 0) {
                // Fields are read back in the order they were written, as two strings, a long,
                // then a string; reading them in any other order would misassign values or misread
                // the stream.
                LogInResponse response = new LogInResponse();
                response.authToken = parcel.readString();
                response.sso = parcel.readString();
                response.uid = parcel.readLong();
                response.username = parcel.readString();
                return response;
            }
            return null;
        }

        @Override
        public final Object[] newArray(int size) {
            // Used by Parcel when unpacking arrays of this type; the slots start out null.
            return new LogInResponse[size];
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and a long, and no file descriptors.
        return 0;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getSso() {
        return this.sso;
    }

    public final long getUid() {
        return this.uid;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
        // The order here must mirror createFromParcel exactly: authToken, sso, uid as a long, then
        // username.
        parcel.writeString(this.authToken);
        parcel.writeString(this.sso);
        parcel.writeLong(this.uid);
        parcel.writeString(this.username);
    }
}
