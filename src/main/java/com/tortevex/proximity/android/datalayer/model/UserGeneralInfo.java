/*
 * Holds one person's summary record, which Gson reads from the JSON keys named in the
 * @SerializedName annotations. Every value except the nested address and name is kept as a string.
 * The record travels between Android components as a Parcelable: writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor, reached through the nested CREATOR, reads them
 * back in exactly that order. clone builds an independent copy by serialising to JSON and parsing
 * it again. The getters and setters give plain access to the public fields, with no checks or
 * conversions.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * UserProfileResponse parcels its classmates, neighbors and relatives lists through this class's
 * CREATOR, so any change to this parcel layout also changes the bytes nested inside that class's
 * parcels.
 */
public final class UserGeneralInfo implements Parcelable {
    /**
     * Android finds the creator through a public static field with exactly this name; the null
     * argument only selects the constructor that delegates to the no-argument one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("address")
    public UserAddress address;
    @SerializedName("adl")
    public String adl;
    @SerializedName("age")
    public String age;
    @SerializedName("avatar")
    public String avatar;
    /**
     * UserProfileResponse reads these same JSON keys into Boolean and Integer fields, but this
     * class keeps the bankruptcy, court record, incarceration, foreclosure and judgement values as
     * strings, so values cannot be assigned between the two classes directly.
     */
    @SerializedName("bankruptcies")
    public String bankruptcies;
    @SerializedName("city")
    public String city;
    @SerializedName("civilCourtRecordCount")
    public String civilCourtRecordCount;
    @SerializedName("criminalCourtRecords")
    public String criminalCourtRecords;
    @SerializedName("currentIncarceration")
    public String currentIncarceration;
    @SerializedName("displayScore")
    public String displayScore;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("foreclosures")
    public String foreclosures;
    /**
     * Starts as an empty string, so it stays non-null when Gson builds the object and the JSON has
     * no gender key. The Parcel constructor and setGender can still store null here.
     */
    @SerializedName("gender")
    public String gender = "";
    @SerializedName("id")
    public String id;
    @SerializedName("judgements")
    public String judgements;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("middleName")
    public String middleName;
    @SerializedName("name")
    public Name name;
    @SerializedName("postalCode")
    public String postalCode;
    @SerializedName("score")
    public String score;
    @SerializedName("addressLine")
    public String addressLine;
    @SerializedName("state")
    public String state;

    /**
     * Gson creates instances through this constructor, so gender starts as an empty string and
     * every other field starts null.
     */
    public UserGeneralInfo() {
    }

    /**
     * Must make the same calls, in the same order, as writeToParcel. Reading one slot out of order
     * shifts every later field onto the wrong value.
     */
    public UserGeneralInfo(Parcel parcel) {
        this();
        // A null address is written as a null marker and reads back as null; passing UserAddress's
        // class loader lets the nested class be resolved.
        this.address = (UserAddress) parcel.readParcelable(UserAddress.class.getClassLoader());
        this.id = parcel.readString();
        this.adl = parcel.readString();
        this.displayScore = parcel.readString();
        this.age = parcel.readString();
        this.avatar = parcel.readString();
        this.bankruptcies = parcel.readString();
        this.civilCourtRecordCount = parcel.readString();
        this.criminalCourtRecords = parcel.readString();
        this.currentIncarceration = parcel.readString();
        this.foreclosures = parcel.readString();
        this.judgements = parcel.readString();
        this.name = (Name) parcel.readParcelable(Name.class.getClassLoader());
        this.score = parcel.readString();
        this.firstName = parcel.readString();
        this.middleName = parcel.readString();
        this.lastName = parcel.readString();
        this.addressLine = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.postalCode = parcel.readString();
        // This read overwrites the empty-string initializer, so a null written by the sender stays
        // null here.
        this.gender = parcel.readString();
    }

    // Deep copy through a JSON round trip.
    public final UserGeneralInfo clone() {
        // A default Gson leaves null fields out of the JSON, so each null field reads back as its
        // initializer. For example, a source with gender null yields a copy whose gender is "".
        // The address and name are parsed into new objects rather than shared with the source.
        String json = new Gson().toJson(this, UserGeneralInfo.class);
        Object fromJson = new Gson().fromJson(json, UserGeneralInfo.class);
        return (UserGeneralInfo) fromJson;
    }

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    public final UserAddress getAddress() {
        return this.address;
    }

    public final String getAddressLine() {
        return this.addressLine;
    }

    public final String getAdl() {
        return this.adl;
    }

    public final String getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBankruptcies() {
        return this.bankruptcies;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCivilCourtRecordCount() {
        return this.civilCourtRecordCount;
    }

    public final String getCriminalCourtRecords() {
        return this.criminalCourtRecords;
    }

    public final String getCurrentIncarceration() {
        return this.currentIncarceration;
    }

    public final String getDisplayScore() {
        return this.displayScore;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getForeclosures() {
        return this.foreclosures;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getJudgements() {
        return this.judgements;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final Name getName() {
        return this.name;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getScore() {
        return this.score;
    }

    public final String getState() {
        return this.state;
    }

    public final void setAddress(UserAddress address) {
        this.address = address;
    }

    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final void setAdl(String adl) {
        this.adl = adl;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBankruptcies(String bankruptcies) {
        this.bankruptcies = bankruptcies;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCivilCourtRecordCount(String civilCourtRecordCount) {
        this.civilCourtRecordCount = civilCourtRecordCount;
    }

    public final void setCriminalCourtRecords(String criminalCourtRecords) {
        this.criminalCourtRecords = criminalCourtRecords;
    }

    public final void setCurrentIncarceration(String currentIncarceration) {
        this.currentIncarceration = currentIncarceration;
    }

    public final void setDisplayScore(String displayScore) {
        this.displayScore = displayScore;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setForeclosures(String foreclosures) {
        this.foreclosures = foreclosures;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setJudgements(String judgements) {
        this.judgements = judgements;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setState(String state) {
        this.state = state;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so a new field needs a
     * write here and a read at the same position there. Address and name are written through
     * writeParcelable, which records their class and passes the flags on unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.address, i);
        parcel.writeString(this.id);
        parcel.writeString(this.adl);
        parcel.writeString(this.displayScore);
        parcel.writeString(this.age);
        parcel.writeString(this.avatar);
        parcel.writeString(this.bankruptcies);
        parcel.writeString(this.civilCourtRecordCount);
        parcel.writeString(this.criminalCourtRecords);
        parcel.writeString(this.currentIncarceration);
        parcel.writeString(this.foreclosures);
        parcel.writeString(this.judgements);
        parcel.writeParcelable(this.name, i);
        parcel.writeString(this.score);
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.addressLine);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.gender);
    }

    public static final class CREATOR implements Parcelable.Creator<UserGeneralInfo> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public UserGeneralInfo createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which expects the parcel to be positioned at
            // the first value writeToParcel wrote.
            return new UserGeneralInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public UserGeneralInfo[] newArray(int i) {
            // Every slot of the new array starts null.
            return new UserGeneralInfo[i];
        }
    }
}
