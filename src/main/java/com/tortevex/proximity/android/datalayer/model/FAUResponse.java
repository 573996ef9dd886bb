/*
 * Holds a list of UserGeneralInfo records, a query string and four nullable Integer counters
 * (from, size, took, total), filled by Gson from the JSON keys in the annotations and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in lockstep: both handle query, took, total, from, size, then data. Any field added or reordered
 * in one must be mirrored in the other.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FAUResponse implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds an instance from a
     * parcel. The null argument only picks the marker constructor, which delegates to the
     * no-argument one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("data")
    public List<UserGeneralInfo> data;

    @SerializedName("from")
    public Integer from;

    @SerializedName("query")
    public String query;

    @SerializedName("size")
    public Integer size;

    @SerializedName("took")
    public Integer took;

    @SerializedName("total")
    public Integer total;

    public FAUResponse() {
    }

    /**
     * Each readValue result that is not an Integer becomes null instead of failing the cast. A
     * null counter written by writeToParcel therefore reads back as null.
     */
    public FAUResponse(Parcel parcel) {
        this();
        this.query = parcel.readString();
        Object readValue = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        this.took = (Integer) readValue;
        Object readValue2 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue2 instanceof Integer)) {
            readValue2 = null;
        }
        this.total = (Integer) readValue2;
        Object readValue3 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue3 instanceof Integer)) {
            readValue3 = null;
        }
        this.from = (Integer) readValue3;
        Object readValue4 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue4 instanceof Integer)) {
            readValue4 = null;
        }
        this.size = (Integer) readValue4;
        // createTypedArrayList returns null when a null list was written, so an absent data list
        // stays null rather than becoming empty.
        this.data = parcel.createTypedArrayList(UserGeneralInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The counters go through writeValue, not writeInt, because they are boxed and may be
        // null.
        parcel.writeString(this.query);
        parcel.writeValue(this.took);
        parcel.writeValue(this.total);
        parcel.writeValue(this.from);
        parcel.writeValue(this.size);
        parcel.writeTypedList(this.data);
    }


    public static final class CREATOR implements Parcelable.Creator<FAUResponse> {
        public CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public FAUResponse createFromParcel(Parcel parcel) {
            return new FAUResponse(parcel);
        }

        @Override
        public FAUResponse[] newArray(int i) {
            return new FAUResponse[i];
        }
    }


    public final List<UserGeneralInfo> getData() {
        return this.data;
    }

    public final Integer getFrom() {
        return this.from;
    }

    public final String getQuery() {
        return this.query;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Integer getTook() {
        return this.took;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setData(List<UserGeneralInfo> list) {
        this.data = list;
    }

    public final void setFrom(Integer num) {
        this.from = num;
    }

    public final void setQuery(String str) {
        this.query = str;
    }

    public final void setSize(Integer num) {
        this.size = num;
    }

    public final void setTook(Integer num) {
        this.took = num;
    }

    public final void setTotal(Integer num) {
        this.total = num;
    }
}
