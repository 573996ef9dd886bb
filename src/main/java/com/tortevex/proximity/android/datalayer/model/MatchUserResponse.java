/*
 * Wraps one page of match results parsed from JSON: a query string, four numeric counters and the
 * list of MatchUserData records. The whole page is Parcelable. The counters are boxed Longs
 * written with writeValue so that null survives a round trip. The data list is written element by
 * element through MatchUserData's own parcel code, so that class's field order is part of this
 * layout.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchUserResponse implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("query")
    public String query;

    /**
     * All four counters are Long so that a missing JSON key is null rather than 0. Nothing in this
     * class checks that they agree with the size of data.
     */
    @SerializedName("took")
    public Long took;

    @SerializedName("total")
    public Long total;

    @SerializedName("from")
    public Long from;

    @SerializedName("size")
    public Long size;

    @SerializedName("data")
    public List<MatchUserData> data;

    public MatchUserResponse() {
    }

    public final String getQuery() {
        return query;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final Long getTook() {
        return took;
    }

    public final void setTook(Long took) {
        this.took = took;
    }

    public final Long getTotal() {
        return total;
    }

    public final void setTotal(Long total) {
        this.total = total;
    }

    public final Long getFrom() {
        return from;
    }

    public final void setFrom(Long from) {
        this.from = from;
    }

    public final Long getSize() {
        return size;
    }

    public final void setSize(Long size) {
        this.size = size;
    }

    public final List<MatchUserData> getData() {
        return data;
    }

    public final void setData(List<MatchUserData> data) {
        this.data = data;
    }

    public static final class CREATOR implements Parcelable.Creator<MatchUserResponse> {
        public CREATOR() {
        }

        @Override
        public MatchUserResponse createFromParcel(Parcel parcel) {
            return new MatchUserResponse(parcel);
        }

        @Override
        public MatchUserResponse[] newArray(int size) {
            return new MatchUserResponse[size];
        }
    }

    /**
     * The order here must match MatchUserResponse(Parcel): query first, then the four counters,
     * then data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(query);
        parcel.writeValue(took);
        parcel.writeValue(total);
        parcel.writeValue(from);
        parcel.writeValue(size);
        parcel.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MatchUserResponse(Parcel parcel) {
        this();
        query = parcel.readString();
        // Each readValue result is narrowed with instanceof. A null written for any counter, or a
        // non-Long value, yields null.
        Object tookValue = parcel.readValue(long.class.getClassLoader());
        took = tookValue instanceof Long ? (Long) tookValue : null;
        Object totalValue = parcel.readValue(long.class.getClassLoader());
        total = totalValue instanceof Long ? (Long) totalValue : null;
        Object fromValue = parcel.readValue(long.class.getClassLoader());
        from = fromValue instanceof Long ? (Long) fromValue : null;
        Object sizeValue = parcel.readValue(long.class.getClassLoader());
        size = sizeValue instanceof Long ? (Long) sizeValue : null;
        // Each element is rebuilt through MatchUserData(Parcel). A null data list reads back as
        // null, and any other list comes back as an ArrayList.
        data = parcel.createTypedArrayList(MatchUserData.CREATOR);
    }
}
