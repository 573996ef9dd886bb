/*
 * Describes one offense or court-case entry parsed by Gson from JSON, almost entirely as strings,
 * with dates kept as text. It carries that entry across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor list the same twenty-two string fields in the same
 * order. That order differs from the declaration order, with xPath and the two
 * ownerGeneratedContent fields first, so the two methods must be edited together. The court field
 * is left out of the parcel, so a copy rebuilt from a Parcel has court set to null even when the
 * source had one.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Offense implements Parcelable {

    /**
     * The framework finds this static CREATOR field when unparcelling an Offense, including
     * elements of typed lists that hold Offense objects.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * The value is stored as the raw text from the JSON. This class does no parsing or validation
     * of it.
     */
    @SerializedName("adjudicationWithheld")
    public String adjudicationWithheld;

    @SerializedName("appeal")
    public String appeal;

    @SerializedName("arrest")
    public String arrest;

    @SerializedName("caseNumber")
    public String caseNumber;

    @SerializedName("caseType")
    public String caseType;

    @SerializedName("caseTypeDescription")
    public String caseTypeDescription;

    /**
     * count and numberCounts come from separate JSON keys and are kept as strings. Nothing here
     * converts them or compares them.
     */
    @SerializedName("count")
    public String count;

    @SerializedName("county")
    public String county;

    // Not written to or read from the parcel
    @SerializedName("court")
    public Court court;


    @SerializedName("description")
    public String description;


    @SerializedName("maximumTerm")
    public String maximumTerm;


    @SerializedName("minimumTerm")
    public String minimumTerm;

    @SerializedName("numberCounts")
    public String numberCounts;


    /**
     * Dates in this class stay as the strings the JSON supplied. Formatting or parsing them is
     * left to callers.
     */
    @SerializedName("offenseDateDateString")
    public String offenseDateDateString;


    @SerializedName("offenseType")
    public String offenseType;


    @SerializedName("sentence")
    public String sentence;


    @SerializedName("sentenceLengthDescription")
    public String sentenceLengthDescription;


    @SerializedName("sentenceDateDateString")
    public String sentenceDateDateString;


    @SerializedName("incarcerationDateDateString")
    public String incarcerationDateDateString;


    /**
     * The JSON key keeps the same capitalisation as the Java field, and its accessors are named
     * getXPath and setXPath.
     */
    @SerializedName("xPath")
    public String xPath;

    @SerializedName("ownerGeneratedContentId")
    public String ownerGeneratedContentId;

    @SerializedName("ownerGeneratedContent")
    public String ownerGeneratedContent;

    @SerializedName("courtSentence")
    public String courtSentence;

    /**
     * Gson builds instances through this constructor. With no initializers, every field missing
     * from the JSON stays null.
     */
    public Offense() {
    }

    /*Getters and Setters for the above variables*/
    public final String getAdjudicationWithheld() {
        return adjudicationWithheld;
    }

    public final void setAdjudicationWithheld(String adjudicationWithheld) {
        this.adjudicationWithheld = adjudicationWithheld;
    }

    public final String getAppeal() {
        return appeal;
    }

    public final void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public final String getArrest() {
        return arrest;
    }

    public final void setArrest(String arrest) {
        this.arrest = arrest;
    }

    public final String getCaseNumber() {
        return caseNumber;
    }

    public final void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public final String getCaseType() {
        return caseType;
    }

    public final void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public final String getCaseTypeDescription() {
        return caseTypeDescription;
    }

    public final void setCaseTypeDescription(String caseTypeDescription) {
        this.caseTypeDescription = caseTypeDescription;
    }

    public final String getCount() {
        return count;
    }

    public final void setCount(String count) {
        this.count = count;
    }

    public final String getCounty() {
        return county;
    }

    public final void setCounty(String county) {
        this.county = county;
    }

    /**
     * Callers that hold an Offense that came out of a Parcel, such as one passed in an Intent,
     * must allow for this to return null.
     */
    public final Court getCourt() {
        return court;
    }

    public final void setCourt(Court court) {
        this.court = court;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getMaximumTerm() {
        return maximumTerm;
    }

    public final void setMaximumTerm(String maximumTerm) {
        this.maximumTerm = maximumTerm;
    }

    public final String getMinimumTerm() {
        return minimumTerm;
    }

    public final void setMinimumTerm(String minimumTerm) {
        this.minimumTerm = minimumTerm;
    }

    public final String getNumberCounts() {
        return numberCounts;
    }

    public final void setNumberCounts(String numberCounts) {
        this.numberCounts = numberCounts;
    }

    public final String getOffenseDateDateString() {
        return offenseDateDateString;
    }

    public final void setOffenseDateDateString(String offenseDateDateString) {
        this.offenseDateDateString = offenseDateDateString;
    }

    public final String getOffenseType() {
        return offenseType;
    }

    public final void setOffenseType(String offenseType) {
        this.offenseType = offenseType;
    }

    public final String getSentence() {
        return sentence;
    }

    public final void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public final String getSentenceLengthDescription() {
        return sentenceLengthDescription;
    }

    public final void setSentenceLengthDescription(String sentenceLengthDescription) {
        this.sentenceLengthDescription = sentenceLengthDescription;
    }

    public final String getSentenceDateDateString() {
        return sentenceDateDateString;
    }

    public final void setSentenceDateDateString(String sentenceDateDateString) {
        this.sentenceDateDateString = sentenceDateDateString;
    }

    public final String getIncarcerationDateDateString() {
        return incarcerationDateDateString;
    }

    public final void setIncarcerationDateDateString(String incarcerationDateDateString) {
        this.incarcerationDateDateString = incarcerationDateDateString;
    }

    public final String getXPath() {
        return xPath;
    }

    public final void setXPath(String xPath) {
        this.xPath = xPath;
    }

    public final String getOwnerGeneratedContentId() {
        return ownerGeneratedContentId;
    }

    public final void setOwnerGeneratedContentId(String ownerGeneratedContentId) {
        this.ownerGeneratedContentId = ownerGeneratedContentId;
    }

    public final String getOwnerGeneratedContent() {
        return ownerGeneratedContent;
    }

    public final void setOwnerGeneratedContent(String ownerGeneratedContent) {
        this.ownerGeneratedContent = ownerGeneratedContent;
    }

    public final String getCourtSentence() {
        return courtSentence;
    }

    public final void setCourtSentence(String courtSentence) {
        this.courtSentence = courtSentence;
    }

    @Override
    public int describeContents() {
        // Zero declares that nothing in this parcel needs special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order, not the declaration order, defines the parcel layout, and appeal, arrest and
        // courtSentence sit at the end. Every entry is a string, so moving a line here without the
        // same move in Offense(Parcel) would not throw. It would silently put text into the wrong
        // fields.
        parcel.writeString(xPath);
        parcel.writeString(ownerGeneratedContentId);
        parcel.writeString(ownerGeneratedContent);
        parcel.writeString(adjudicationWithheld);
        parcel.writeString(caseNumber);
        parcel.writeString(caseType);
        parcel.writeString(caseTypeDescription);
        parcel.writeString(count);
        parcel.writeString(county);
        parcel.writeString(description);
        parcel.writeString(maximumTerm);
        parcel.writeString(minimumTerm);
        parcel.writeString(numberCounts);
        parcel.writeString(offenseDateDateString);
        parcel.writeString(offenseType);
        parcel.writeString(sentence);
        parcel.writeString(sentenceLengthDescription);
        parcel.writeString(sentenceDateDateString);
        parcel.writeString(incarcerationDateDateString);
        parcel.writeString(appeal);
        parcel.writeString(arrest);
        parcel.writeString(courtSentence);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an empty typed
     * array of the given size.
     */
    public static final class CREATOR implements Parcelable.Creator<Offense> {
        public CREATOR() {
        }

        @Override
        public Offense createFromParcel(Parcel parcel) {
            return new Offense(parcel);
        }

        @Override
        public Offense[] newArray(int size) {
            return new Offense[size];
        }
    }

    /**
     * this() sets nothing, so court is left null here. Each readString returns null for a field
     * that was written as null.
     */
    public Offense(Parcel parcel) {
        this();
        xPath = parcel.readString();
        ownerGeneratedContentId = parcel.readString();
        ownerGeneratedContent = parcel.readString();
        adjudicationWithheld = parcel.readString();
        caseNumber = parcel.readString();
        caseType = parcel.readString();
        caseTypeDescription = parcel.readString();
        count = parcel.readString();
        county = parcel.readString();
        description = parcel.readString();
        maximumTerm = parcel.readString();
        minimumTerm = parcel.readString();
        numberCounts = parcel.readString();
        offenseDateDateString = parcel.readString();
        offenseType = parcel.readString();
        sentence = parcel.readString();
        sentenceLengthDescription = parcel.readString();
        sentenceDateDateString = parcel.readString();
        incarcerationDateDateString = parcel.readString();
        // appeal and arrest are read after incarcerationDateDateString because that is where
        // writeToParcel places them.
        appeal = parcel.readString();
        arrest = parcel.readString();
        courtSentence = parcel.readString();
    }
}
