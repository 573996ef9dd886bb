/*
 * Holds an age option and whether it is selected, passed between components through Parcels. Both
 * fields are boxed and written with writeValue, so their types and any nulls survive the trip. The
 * read order in the Parcel constructor, age then the flag, mirrors writeToParcel.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchAge implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Defaults are 0 and false for objects built in code. A Parcel holding nulls overwrites them
     * with null.
     */
    public Long age = 0L;
    public Boolean isSelected = Boolean.FALSE;

    public SearchAge() {
    }

    public SearchAge(Parcel parcel) {
        this();
        Object readValue = parcel.readValue(Long.TYPE.getClassLoader());
        // Only a Long is accepted. Any other type, or null, sets age to null rather than 0.
        this.age = (Long) (!(readValue instanceof Long) ? null : readValue);
        Object readValue2 = parcel.readValue(Boolean.TYPE.getClassLoader());
        // A null flag in the Parcel comes back as null, so isSelected() can return null after
        // unparcelling.
        this.isSelected = (Boolean) (readValue2 instanceof Boolean ? readValue2 : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Long getAge() {
        return this.age;
    }

    /**
     * Returns the boxed value, which can be null after unparcelling.
     */
    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final void setAge(Long age) {
        this.age = age;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.age);
        parcel.writeValue(this.isSelected);
    }

    public static final class CREATOR implements Parcelable.Creator<SearchAge> {
        public CREATOR() {
        }

        @Override
        public SearchAge createFromParcel(Parcel parcel) {
            return new SearchAge(parcel);
        }

        @Override
        public SearchAge[] newArray(int i) {
            return new SearchAge[i];
        }
    }
}
