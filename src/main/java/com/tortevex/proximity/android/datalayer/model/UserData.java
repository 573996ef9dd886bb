/*
 * Holds account data for one user. Gson binds it to JSON keys, with snake_case names
 * (authentication_token, full_name) where they differ from the field names, and it travels between
 * components as a Parcelable. Unlike the other parcelable models here, it has no Parcel
 * constructor. writeToParcel prefixes the fields with a marker int, and the nested Creator checks
 * the marker before filling a new instance field by field. The write order and the read order must
 * match exactly, including the int id between fullName and currency.
 */
package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UserData implements Parcelable {
    /**
     * Declared with the raw Parcelable.Creator type, so createFromParcel returns Object and
     * callers must cast to UserData. Android still finds it by the name CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new UserData.Creator();
    @SerializedName("email")
    public String email;
    @SerializedName("login")
    public String login;
    @SerializedName("authentication_token")
    public String authenticationToken;
    @SerializedName("type")
    public String type;
    @SerializedName("full_name")
    public String fullName;
    /**
     * Primitive int, so a missing id key leaves 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("currency")
    public String currency;

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getLogin() {
        return this.login;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final String getAuthenticationToken() {
        return this.authenticationToken;
    }

    public final void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // A presence marker is written, followed by the fields
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Always 1, so a parcel written by this method never takes the null branch in
        // createFromParcel.
        parcel.writeInt(1);
        parcel.writeString(this.email);
        parcel.writeString(this.login);
        parcel.writeString(this.authenticationToken);
        parcel.writeString(this.type);
        parcel.writeString(this.fullName);
        // id is written between fullName and currency as an int, so it must be read with readInt
        // at the same point.
        parcel.writeInt(this.id);
        parcel.writeString(this.currency);
    }

    /**
     * createFromParcel reads the int marker. A nonzero marker yields a new UserData with its
     * fields read back from the parcel, and zero yields null.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            if (in.readInt() == 0) {
                return null;
            }
            // Uses the implicit no-argument constructor, which leaves the strings null and id 0
            // until each read below replaces them.
            UserData data = new UserData();
            data.email = in.readString();
            data.login = in.readString();
            data.authenticationToken = in.readString();
            data.type = in.readString();
            data.fullName = in.readString();
            data.id = in.readInt();
            data.currency = in.readString();
            return data;
        }

        @Override
        public final Object[] newArray(int size) {
            return new UserData[size];
        }
    }
}
