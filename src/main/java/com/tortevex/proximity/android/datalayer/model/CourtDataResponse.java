/*
 * Wraps a list of CourtData entries and a list of error strings that arrive together, and lets the
 * pair pass through a Parcel. writeToParcel emits a marker, the data list and the error list, and
 * the Creator reads them back in that order into a fresh instance built with the default
 * constructor.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CourtDataResponse implements Parcelable {
    /**
     * Declared with the raw Creator type, so createFromParcel hands back Object and callers cast
     * the result to CourtDataResponse.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("data")
    public ArrayList<CourtData> data;
    @SerializedName("errors")
    public ArrayList<String> errors;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A presence marker is followed by the data and errors lists.
            if (parcel.readInt() != 0) {
                CourtDataResponse response = new CourtDataResponse();
                // Each element is read with CourtData's class loader so that its CREATOR can be
                // found; this pairs with writeList, which records each element's type before its
                // contents.
                response.data = parcel.readArrayList(CourtData.class.getClassLoader());
                response.errors = parcel.createStringArrayList();
                return response;
            }
            return null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new CourtDataResponse[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final ArrayList<CourtData> getData() {
        return this.data;
    }

    public final ArrayList<String> getErrors() {
        return this.errors;
    }

    public final void setData(ArrayList<CourtData> data) {
        this.data = data;
    }

    public final void setErrors(ArrayList<String> errors) {
        this.errors = errors;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The 1 makes createFromParcel return a new instance; a 0 here would read back as
        // null.
        parcel.writeInt(1);
        parcel.writeList(this.data);
        parcel.writeStringList(this.errors);
    }
}
