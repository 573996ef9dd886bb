/*
 * Holds a titled filter option and its selection flag, passed between components through Parcels.
 * writeToParcel writes the title and then the flag, and the Parcel constructor reads them back in
 * that order. The flag starts false for objects built in code but can become null after a Parcel
 * round trip.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchFilter implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Defaults to false. A typed null read from a Parcel replaces this default.
     */
    public Boolean isSelected = Boolean.FALSE;
    public String title;

    public SearchFilter() {
    }

    public SearchFilter(Parcel parcel) {
        this();
        // The title is read first to match writeToParcel.
        this.title = parcel.readString();
        Object readValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        // A null or non-Boolean value yields null here, not false.
        this.isSelected = (Boolean) (!(readValue instanceof Boolean) ? null : readValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Can return null when a null flag was parcelled.
     */
    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeValue(this.isSelected);
    }

    public static final class CREATOR implements Parcelable.Creator<SearchFilter> {
        public CREATOR() {
        }

        @Override
        public SearchFilter createFromParcel(Parcel parcel) {
            return new SearchFilter(parcel);
        }

        @Override
        public SearchFilter[] newArray(int i) {
            return new SearchFilter[i];
        }
    }
}
