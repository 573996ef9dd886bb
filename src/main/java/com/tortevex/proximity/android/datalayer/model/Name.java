/*
 * Holds a person's name parts parsed from JSON and carries them between Android components as a
 * Parcelable. Two sets of keys are mapped side by side, firstname/middlename/lastname and
 * first/middle/last, plus title. Nothing here merges them or chooses between them.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Name implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Every field starts as an empty string. When Gson builds the object through the no-argument
     * constructor, a key absent from the JSON therefore leaves "" rather than null.
     */
    @SerializedName("firstname")
    public String firstname = "";

    /**
     * The Java field is camel-cased, but its JSON key is all lower case, matching its siblings
     * firstname and middlename.
     */
    @SerializedName("lastname")
    public String lastName = "";

    @SerializedName("middlename")
    public String middlename = "";

    @SerializedName("title")
    public String title = "";

    @SerializedName("first")
    public String first = "";

    @SerializedName("last")
    public String last = "";

    @SerializedName("middle")
    public String middle = "";

    public Name() {
    }

    public final String getFirstname() {
        return firstname;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getMiddlename() {
        return middlename;
    }

    public final void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getFirst() {
        return first;
    }

    public final void setFirst(String first) {
        this.first = first;
    }

    public final String getLast() {
        return last;
    }

    public final void setLast(String last) {
        this.last = last;
    }

    public final String getMiddle() {
        return middle;
    }

    public final void setMiddle(String middle) {
        this.middle = middle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Seven strings are written in a fixed order, and Name(Parcel) reads them back in that
        // same order.
        parcel.writeString(firstname);
        parcel.writeString(lastName);
        parcel.writeString(middlename);
        parcel.writeString(title);
        parcel.writeString(first);
        parcel.writeString(last);
        parcel.writeString(middle);
    }

    public static final class CREATOR implements Parcelable.Creator<Name> {
        public CREATOR() {
        }

        @Override
        public Name createFromParcel(Parcel parcel) {
            return new Name(parcel);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    }

    public Name(Parcel parcel) {
        // this() runs the empty-string initializers first, but each readString then replaces them.
        // A field that was null when written comes back null, not empty.
        this();
        firstname = parcel.readString();
        lastName = parcel.readString();
        middlename = parcel.readString();
        title = parcel.readString();
        first = parcel.readString();
        last = parcel.readString();
        middle = parcel.readString();
    }

}
