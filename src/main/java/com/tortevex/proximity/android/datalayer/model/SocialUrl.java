/*
 * Pairs a name with a URL string. Gson fills it from the name and url keys, and it travels between
 * Android components as a Parcelable. writeToParcel writes name then url, and the Parcel
 * constructor reads them back in that same order. The nested CREATOR invokes that constructor.
 */
package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SocialUrl implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Both fields start as empty strings. The Parcel constructor replaces them with null if null
     * was written.
     */
    @SerializedName("name")
    public String name = "";
    @SerializedName("url")
    public String url = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * The string order here must match the reads in the Parcel constructor, or name and url swap.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SocialUrl() {
    }

    public SocialUrl(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.name = parcel.readString();
        this.url = parcel.readString();
    }

    /**
     * Reached through the static CREATOR field, which Android looks up by that exact name when
     * unparceling. newArray returns an array of nulls.
     */
    public static final class CREATOR implements Parcelable.Creator<SocialUrl> {
        @Override
        public SocialUrl createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SocialUrl(parcel);
        }

        @Override
        public SocialUrl[] newArray(int size) {
            return new SocialUrl[size];
        }
    }
}
