package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parceled by hand. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
public final class Relative implements Parcelable
{
    public Relative() {
        super();
    }

    /**
     * Reads first, middle, then last, matching the write order below. A new field must go at the
     * same position in both places, or names land in the wrong fields.
     */
    public Relative(Parcel parcel) {
        this();
        this.firstName = parcel.readString();
        this.middleName = parcel.readString();
        this.lastName = parcel.readString();
    }

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("middleName")
    public String middleName;
    @SerializedName("lastName")
    public String lastName;

    // CREATOR
    public static final Relative.CREATOR CREATOR = new Relative.CREATOR(null);

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so unset name parts come back as null after the round trip.
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
    }

    /**
     * Android finds this creator through the public static field named CREATOR. That field's name
     * and modifiers must stay as they are.
     */
    public static final class CREATOR implements Parcelable.Creator<Relative>
    {
        public CREATOR() {}

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel().
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public Relative createFromParcel(Parcel source) {
            return new Relative(source);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public Relative[] newArray(int size) {
            return new Relative[size];
        }

        /**
         * The argument is ignored. This overload only lets the static CREATOR field be built by
         * passing null.
         */
        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
