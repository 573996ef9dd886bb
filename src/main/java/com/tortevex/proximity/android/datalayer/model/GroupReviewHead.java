/*
 * Carries one review record decoded by Gson. The record holds reviewer and reviewee numbers and
 * profiles, Integer fields anonymous, hide and deleted, a reviewDate Long, and ReviewTag lists and
 * text objects split into general, personal, professional and dating variants. It is also
 * Parcelable. writeToParcel and the Parcel constructor walk all twenty fields in the same order,
 * and that shared order is the only contract between them. Adding, removing or reordering a field
 * means editing both. The getters and setters only read and replace the public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupReviewHead implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances. The null argument
     * only selects the marker constructor, which calls the no-argument one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName("anonymous")
    public Integer anonymous;
    @SerializedName("datingReviewTags")
    public List<ReviewTag> datingReviewTags;
    @SerializedName("datingReviewText")
    public ReviewTextData datingReviewText;
    @SerializedName("deleted")
    public Integer deleted;
    @SerializedName("hide")
    public Integer hide;
    /**
     * Starts at 0, so an object Gson builds from JSON without an id key keeps 0. An explicit JSON
     * null, or a null read from a parcel, replaces it with null.
     */
    @SerializedName("id")
    public Integer id = 0;
    @SerializedName("personalReviewTags")
    public List<ReviewTag> personalReviewTags;
    @SerializedName("personalReviewText")
    public ReviewTextData personalReviewText;
    @SerializedName("professionalReviewTags")
    public List<ReviewTag> professionalReviewTags;
    @SerializedName("professionalReviewText")
    public ReviewTextData professionalReviewText;
    @SerializedName("relationshipType")
    public String relationshipType;
    @SerializedName("reviewDate")
    public Long reviewDate;
    @SerializedName("reviewTags")
    public List<ReviewTag> reviewTags;
    @SerializedName("reviewTexts")
    public List<ReviewText> reviewTexts;
    @SerializedName("revieweeADL")
    public String revieweeADL;
    @SerializedName("revieweeCadillacProfile")
    public RevieweeCadillacProfile revieweeCadillacProfile;
    @SerializedName("revieweeUserProfile")
    public RevieweeUserProfile revieweeUserProfile;
    @SerializedName("revieweeUsernum")
    public Integer revieweeUsernum;
    @SerializedName("reviewerUserProfile")
    public ReviewerUserProfile reviewerUserProfile;
    @SerializedName("reviewerUsernum")
    public Integer reviewerUsernum;

    /**
     * Gson and the Parcel constructor both start from this constructor, which leaves every field
     * null except id.
     */
    public GroupReviewHead() {
    }



    public final Integer getAnonymous() {
        return this.anonymous;
    }

    public final List<ReviewTag> getDatingReviewTags() {
        return this.datingReviewTags;
    }

    public final ReviewTextData getDatingReviewText() {
        return this.datingReviewText;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    public final Integer getHide() {
        return this.hide;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<ReviewTag> getPersonalReviewTags() {
        return this.personalReviewTags;
    }

    public final ReviewTextData getPersonalReviewText() {
        return this.personalReviewText;
    }

    public final List<ReviewTag> getProfessionalReviewTags() {
        return this.professionalReviewTags;
    }

    public final ReviewTextData getProfessionalReviewText() {
        return this.professionalReviewText;
    }

    public final String getRelationshipType() {
        return this.relationshipType;
    }

    public final Long getReviewDate() {
        return this.reviewDate;
    }

    public final List<ReviewTag> getReviewTags() {
        return this.reviewTags;
    }

    public final List<ReviewText> getReviewTexts() {
        return this.reviewTexts;
    }

    public final String getRevieweeADL() {
        return this.revieweeADL;
    }

    public final RevieweeCadillacProfile getRevieweeCadillacProfile() {
        return this.revieweeCadillacProfile;
    }

    public final RevieweeUserProfile getRevieweeUserProfile() {
        return this.revieweeUserProfile;
    }

    public final Integer getRevieweeUsernum() {
        return this.revieweeUsernum;
    }

    public final ReviewerUserProfile getReviewerUserProfile() {
        return this.reviewerUserProfile;
    }

    public final Integer getReviewerUsernum() {
        return this.reviewerUsernum;
    }

    public final void setAnonymous(Integer num) {
        this.anonymous = num;
    }

    public final void setDatingReviewTags(List<ReviewTag> list) {
        this.datingReviewTags = list;
    }

    public final void setDatingReviewText(ReviewTextData reviewTextData) {
        this.datingReviewText = reviewTextData;
    }

    public final void setDeleted(Integer num) {
        this.deleted = num;
    }

    public final void setHide(Integer num) {
        this.hide = num;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setPersonalReviewTags(List<ReviewTag> list) {
        this.personalReviewTags = list;
    }

    public final void setPersonalReviewText(ReviewTextData reviewTextData) {
        this.personalReviewText = reviewTextData;
    }

    public final void setProfessionalReviewTags(List<ReviewTag> list) {
        this.professionalReviewTags = list;
    }

    public final void setProfessionalReviewText(ReviewTextData reviewTextData) {
        this.professionalReviewText = reviewTextData;
    }

    public final void setRelationshipType(String str) {
        this.relationshipType = str;
    }

    public final void setReviewDate(Long l) {
        this.reviewDate = l;
    }

    public final void setReviewTags(List<ReviewTag> list) {
        this.reviewTags = list;
    }

    public final void setReviewTexts(List<ReviewText> list) {
        this.reviewTexts = list;
    }

    public final void setRevieweeADL(String str) {
        this.revieweeADL = str;
    }

    public final void setRevieweeCadillacProfile(RevieweeCadillacProfile revieweeCadillacProfile) {
        this.revieweeCadillacProfile = revieweeCadillacProfile;
    }

    public final void setRevieweeUserProfile(RevieweeUserProfile revieweeUserProfile) {
        this.revieweeUserProfile = revieweeUserProfile;
    }

    public final void setRevieweeUsernum(Integer num) {
        this.revieweeUsernum = num;
    }

    public final void setReviewerUserProfile(ReviewerUserProfile reviewerUserProfile) {
        this.reviewerUserProfile = reviewerUserProfile;
    }

    public final void setReviewerUsernum(Integer num) {
        this.reviewerUsernum = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout. The Integer fields and the reviewDate Long go
        // through writeValue so that nulls survive. Then come the four ReviewTag lists,
        // relationshipType, deleted, the three profiles, the ReviewText list, and finally the
        // three ReviewTextData objects.
        parcel.writeValue(this.id);
        parcel.writeValue(this.reviewerUsernum);
        parcel.writeValue(this.anonymous);
        parcel.writeValue(this.reviewDate);
        parcel.writeString(this.revieweeADL);
        parcel.writeValue(this.revieweeUsernum);
        parcel.writeValue(this.hide);
        parcel.writeTypedList(this.reviewTags);
        parcel.writeTypedList(this.personalReviewTags);
        parcel.writeTypedList(this.professionalReviewTags);
        parcel.writeTypedList(this.datingReviewTags);
        parcel.writeString(this.relationshipType);
        parcel.writeValue(this.deleted);
        // writeParcelable stores the concrete class name with the data. For a null profile it
        // writes a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(this.revieweeUserProfile, i);
        parcel.writeParcelable(this.reviewerUserProfile, i);
        parcel.writeParcelable(this.revieweeCadillacProfile, i);
        parcel.writeTypedList(this.reviewTexts);
        parcel.writeParcelable(this.personalReviewText, i);
        parcel.writeParcelable(this.professionalReviewText, i);
        parcel.writeParcelable(this.datingReviewText, i);
    }

    /**
     * Creator used by Android and by any enclosing parcel that reads a GroupReviewHead through
     * readParcelable. It only forwards to the Parcel constructor or allocates an array of the
     * requested length.
     */
    public static final class CREATOR implements Parcelable.Creator<GroupReviewHead> {
        public CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public GroupReviewHead createFromParcel(Parcel parcel) {
            return new GroupReviewHead(parcel);
        }

        @Override
        public GroupReviewHead[] newArray(int i) {
            return new GroupReviewHead[i];
        }
    }


    /**
     * this() runs the field initializers first, so id briefly holds 0 before the parcel value
     * replaces it. A null id written by writeToParcel therefore comes back as null, not 0.
     */
    public GroupReviewHead(Parcel parcel) {
        this();
        Object readValue = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue instanceof Integer)) {
            readValue = null;
        }
        this.id = (Integer) readValue;
        Object readValue2 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue2 instanceof Integer)) {
            readValue2 = null;
        }
        this.reviewerUsernum = (Integer) readValue2;
        Object readValue3 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue3 instanceof Integer)) {
            readValue3 = null;
        }
        this.anonymous = (Integer) readValue3;
        // reviewDate was written as a Long, so it is tested against Long. Testing it against
        // Integer would always fail the instanceof check and silently give null.
        Object readValue4 = parcel.readValue(Long.class.getClassLoader());
        if (!(readValue4 instanceof Long)) {
            readValue4 = null;
        }
        this.reviewDate = (Long) readValue4;
        // revieweeADL sits between reviewDate and revieweeUsernum in the layout, so readString
        // must be called at exactly this point.
        this.revieweeADL = parcel.readString();
        Object readValue5 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue5 instanceof Integer)) {
            readValue5 = null;
        }
        this.revieweeUsernum = (Integer) readValue5;
        Object readValue6 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue6 instanceof Integer)) {
            readValue6 = null;
        }
        this.hide = (Integer) readValue6;
        // The four ReviewTag lists arrive as general, personal, professional, then dating. All
        // four share ReviewTag.CREATOR, so swapping two would not fail but would put tags into the
        // wrong list.
        this.reviewTags = parcel.createTypedArrayList(ReviewTag.CREATOR);
        this.personalReviewTags = parcel.createTypedArrayList(ReviewTag.CREATOR);
        this.professionalReviewTags = parcel.createTypedArrayList(ReviewTag.CREATOR);
        this.datingReviewTags = parcel.createTypedArrayList(ReviewTag.CREATOR);
        this.relationshipType = parcel.readString();
        Object readValue7 = parcel.readValue(Integer.class.getClassLoader());
        if (!(readValue7 instanceof Integer)) {
            readValue7 = null;
        }
        this.deleted = (Integer) readValue7;
        // Each profile is read with its own class's loader so the class name stored by
        // writeParcelable can be resolved.
        this.revieweeUserProfile = (RevieweeUserProfile) parcel.readParcelable(RevieweeUserProfile.class.getClassLoader());
        this.reviewerUserProfile = (ReviewerUserProfile) parcel.readParcelable(ReviewerUserProfile.class.getClassLoader());
        this.revieweeCadillacProfile = (RevieweeCadillacProfile) parcel.readParcelable(RevieweeCadillacProfile.class.getClassLoader());
        this.reviewTexts = parcel.createTypedArrayList(ReviewText.CREATOR);
        // The three ReviewTextData objects have the same type, so only their position tells them
        // apart: personal, professional, then dating, matching the write order.
        this.personalReviewText = (ReviewTextData) parcel.readParcelable(ReviewTextData.class.getClassLoader());
        this.professionalReviewText = (ReviewTextData) parcel.readParcelable(ReviewTextData.class.getClassLoader());
        this.datingReviewText = (ReviewTextData) parcel.readParcelable(ReviewTextData.class.getClassLoader());
    }
}
