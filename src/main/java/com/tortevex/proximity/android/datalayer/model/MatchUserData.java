/*
 * Holds one matched person's record as Gson parses it from JSON, with each field bound to the key
 * in its SerializedName annotation, and lets that record move between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor work as a pair. They must list the fields
 * in the same order with matching write and read calls, because a Parcel stores values by
 * position, not by name. Nested Relative, Alias, WorkHistory and College lists go through those
 * classes' own CREATOR objects, so their parcel layouts become part of this one.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchUserData implements Parcelable {

    /**
     * Android looks up a static field named exactly CREATOR when it unparcels an object. Here the
     * field's type is the nested class of the same name, which passes each Parcel to the Parcel
     * constructor below.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @SerializedName("id")
    public String id;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("lastName")
    public String lastName;

    /**
     * The score is a boxed Double rather than a primitive, so a missing JSON key stays null. The
     * parcel code keeps that null by using writeValue and readValue instead of writeDouble.
     */
    @SerializedName("reputationScore")
    public Double reputationScore;

    @SerializedName("displayScore")
    public String displayScore;

    @SerializedName("addressLine")
    public String addressLine;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    /**
     * A typed list needs a Parcelable element class with a CREATOR. A null list survives a parcel
     * round trip as null, and any other list comes back as an ArrayList whatever List type it was
     * before.
     */
    @SerializedName("relatives")
    public List<Relative> relatives;

    @SerializedName("aliases")
    public List<Alias> aliases;

    @SerializedName("age")
    public String age;

    /**
     * The String age and the Long dateOfBirth are stored independently. Nothing in this class
     * derives or checks one against the other.
     */
    @SerializedName("dateOfBirth")
    public Long dateOfBirth;

    @SerializedName("score")
    public String score;

    /**
     * Null here means the value was not supplied. That stays distinct from 0 here, and from false
     * for the Boolean flags below, through both Gson and the parcel.
     */
    @SerializedName("civilCourtRecordCount")
    public Integer civilCourtRecordCount;

    @SerializedName("judgements")
    public Boolean judgements;

    @SerializedName("currentAddressDistance")
    public String currentAddressDistance;

    @SerializedName("pastAddressDistance")
    public String pastAddressDistance;

    @SerializedName("emails")
    public List<String> emails;

    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("jobs")
    public List<String> jobs;

    @SerializedName("workHistory")
    public List<WorkHistory> workHistory;

    @SerializedName("colleges")
    public List<College> colleges;

    @SerializedName("school")
    public String school;

    @SerializedName("bankruptcies")
    public Boolean bankruptcies;

    @SerializedName("phones")
    public List<String> phones;

    @SerializedName("imageUrls")
    public List<String> imageUrls;

    /**
     * Gson builds instances through this no-argument constructor, and the Parcel constructor
     * chains to it. No field has an initializer, so every field starts null.
     */
    public MatchUserData() {
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final Double getReputationScore() {
        return reputationScore;
    }

    public final void setReputationScore(Double reputationScore) {
        this.reputationScore = reputationScore;
    }

    public final String getDisplayScore() {
        return displayScore;
    }

    public final void setDisplayScore(String displayScore) {
        this.displayScore = displayScore;
    }

    public final String getAddressLine() {
        return addressLine;
    }

    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    /**
     * Getters and setters hand over the stored reference itself. A list changed by a caller
     * therefore changes this object too.
     */
    public final List<Relative> getRelatives() {
        return relatives;
    }

    public final void setRelatives(List<Relative> relatives) {
        this.relatives = relatives;
    }

    public final List<Alias> getAliases() {
        return aliases;
    }

    public final void setAliases(List<Alias> aliases) {
        this.aliases = aliases;
    }

    public final String getAge() {
        return age;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final Long getDateOfBirth() {
        return dateOfBirth;
    }

    public final void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final String getScore() {
        return score;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final Integer getCivilCourtRecordCount() {
        return civilCourtRecordCount;
    }

    public final void setCivilCourtRecordCount(Integer civilCourtRecordCount) {
        this.civilCourtRecordCount = civilCourtRecordCount;
    }

    public final Boolean getJudgements() {
        return judgements;
    }

    public final void setJudgements(Boolean judgements) {
        this.judgements = judgements;
    }

    public final String getCurrentAddressDistance() {
        return currentAddressDistance;
    }

    public final void setCurrentAddressDistance(String currentAddressDistance) {
        this.currentAddressDistance = currentAddressDistance;
    }

    public final String getPastAddressDistance() {
        return pastAddressDistance;
    }

    public final void setPastAddressDistance(String pastAddressDistance) {
        this.pastAddressDistance = pastAddressDistance;
    }

    public final List<String> getEmails() {
        return emails;
    }

    public final void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final List<String> getJobs() {
        return jobs;
    }

    public final void setJobs(List<String> jobs) {
        this.jobs = jobs;
    }

    public final List<WorkHistory> getWorkHistory() {
        return workHistory;
    }

    public final void setWorkHistory(List<WorkHistory> workHistory) {
        this.workHistory = workHistory;
    }

    public final List<College> getColleges() {
        return colleges;
    }

    public final void setColleges(List<College> colleges) {
        this.colleges = colleges;
    }

    public final String getSchool() {
        return school;
    }

    public final void setSchool(String school) {
        this.school = school;
    }

    public final Boolean getBankruptcies() {
        return bankruptcies;
    }

    public final void setBankruptcies(Boolean bankruptcies) {
        this.bankruptcies = bankruptcies;
    }

    public final List<String> getPhones() {
        return phones;
    }

    public final void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public final List<String> getImageUrls() {
        return imageUrls;
    }

    public final void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is a contract with MatchUserData(Parcel). Inserting, removing or
        // reordering a line here without the same change there makes every later field read the
        // wrong bytes, or makes a read fail.
        parcel.writeString(id);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        // writeValue tags the value with its type and accepts null, unlike writeDouble, so a
        // missing reputation score is preserved.
        parcel.writeValue(reputationScore);
        parcel.writeString(displayScore);
        parcel.writeString(addressLine);
        parcel.writeString(city);
        parcel.writeString(state);
        // Each Relative is written by its own writeToParcel. A null list is recorded as a marker
        // rather than causing a failure.
        parcel.writeTypedList(relatives);
        parcel.writeTypedList(aliases);
        parcel.writeString(age);
        parcel.writeValue(dateOfBirth);
        parcel.writeString(score);
        parcel.writeValue(civilCourtRecordCount);
        parcel.writeValue(judgements);
        parcel.writeString(currentAddressDistance);
        parcel.writeString(pastAddressDistance);
        // writeStringList accepts a null list, and it also accepts null strings inside the list.
        parcel.writeStringList(emails);
        parcel.writeString(postalCode);
        parcel.writeStringList(jobs);
        parcel.writeTypedList(workHistory);
        parcel.writeTypedList(colleges);
        parcel.writeString(school);
        parcel.writeValue(bankruptcies);
        parcel.writeStringList(phones);
        parcel.writeStringList(imageUrls);
    }

    /**
     * Fields are read back in exactly the order writeToParcel wrote them, with each call paired to
     * its writer. readString pairs with writeString, readValue with writeValue,
     * createTypedArrayList with writeTypedList, and createStringArrayList with writeStringList.
     */
    public MatchUserData(Parcel parcel) {
        this();
        id = parcel.readString();
        firstName = parcel.readString();
        middleName = parcel.readString();
        lastName = parcel.readString();
        // readValue returns whatever type was tagged, or null for a written null. The instanceof
        // check turns null, or any non-Double value, into a null field instead of a
        // ClassCastException. A primitive type's class loader is null, and a boxed number needs no
        // loader to be read.
        Object reputationValue = parcel.readValue(double.class.getClassLoader());
        reputationScore = reputationValue instanceof Double ? (Double) reputationValue : null;
        displayScore = parcel.readString();
        addressLine = parcel.readString();
        city = parcel.readString();
        state = parcel.readString();
        // This read relies on Relative.CREATOR, so Relative's own read order must match its write
        // order as well. A list written as null reads back as null.
        relatives = parcel.createTypedArrayList(Relative.CREATOR);
        aliases = parcel.createTypedArrayList(Alias.CREATOR);
        age = parcel.readString();
        Object dateOfBirthValue = parcel.readValue(long.class.getClassLoader());
        dateOfBirth = dateOfBirthValue instanceof Long ? (Long) dateOfBirthValue : null;
        score = parcel.readString();
        // This follows the same pattern as reputationScore. For example, a null count written by
        // writeValue reads back as null, not 0.
        Object courtRecordValue = parcel.readValue(int.class.getClassLoader());
        civilCourtRecordCount = courtRecordValue instanceof Integer ? (Integer) courtRecordValue : null;
        Object judgementsValue = parcel.readValue(boolean.class.getClassLoader());
        judgements = judgementsValue instanceof Boolean ? (Boolean) judgementsValue : null;
        currentAddressDistance = parcel.readString();
        pastAddressDistance = parcel.readString();
        emails = parcel.createStringArrayList();
        postalCode = parcel.readString();
        jobs = parcel.createStringArrayList();
        workHistory = parcel.createTypedArrayList(WorkHistory.CREATOR);
        colleges = parcel.createTypedArrayList(College.CREATOR);
        school = parcel.readString();
        Object bankruptciesValue = parcel.readValue(boolean.class.getClassLoader());
        bankruptcies = bankruptciesValue instanceof Boolean ? (Boolean) bankruptciesValue : null;
        phones = parcel.createStringArrayList();
        imageUrls = parcel.createStringArrayList();
    }

    /**
     * Builds instances for the framework. createFromParcel delegates to the Parcel constructor,
     * and newArray supplies a typed array of the requested size for bulk unparcelling.
     */
    public static final class CREATOR implements Parcelable.Creator<MatchUserData> {
        public CREATOR() {
        }

        @Override
        public MatchUserData createFromParcel(Parcel parcel) {
            return new MatchUserData(parcel);
        }

        @Override
        public MatchUserData[] newArray(int size) {
            return new MatchUserData[size];
        }
    }

}
