/*
 * Carries a full person profile that Gson parses from the JSON keys in the @SerializedName
 * annotations. It combines scalar details, nested objects, and lists of addresses, contacts,
 * relatives and other records. Many fields start as empty strings, false or 0, so keys missing
 * from the JSON leave non-null values; the lists, name, addresses and several strings start null
 * instead. As a Parcelable, writeToParcel flattens everything in one fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads that same sequence back. Nested lists and
 * objects are delegated to their own creators. The accessors read and write the public fields
 * directly.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelling nests the UserGeneralInfo and UserAddress layouts inside this one, so changing the
 * parcel order of either of those classes changes what this class reads too.
 */
public final class UserProfileResponse implements Parcelable {
    /**
     * The platform looks up this public static field by the name CREATOR when unparcelling;
     * createFromParcel forwards to the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("about")
    public String about = "";
    @SerializedName("adl")
    public String adl;
    @SerializedName("age")
    public String age;
    @SerializedName("aliases")
    public List<Aliases> aliases;
    @SerializedName("automobiles")
    public List<AutoMobile> automobiles;
    @SerializedName("avatar")
    public String avatar = "";
    /**
     * The record flags are boxed types that start as false, or 0 for the count, when the JSON
     * omits them. They can still become null through a setter or the Parcel constructor.
     */
    @SerializedName("bankruptcies")
    public Boolean bankruptcies = false;
    @SerializedName("birthday")
    public String birthday = "";
    @SerializedName("civilCourtRecordCount")
    public Integer civilCourtRecordCount = 0;
    @SerializedName("classmates")
    public List<UserGeneralInfo> classmates;
    @SerializedName("criminalCourtRecords")
    public Boolean criminalCourtRecords = false;
    @SerializedName("currentAddress")
    public UserAddress currentAddress;
    @SerializedName("currentIncarceration")
    public Boolean currentIncarceration = false;
    @SerializedName("education")
    public Education education;
    @SerializedName("emails")
    public List<String> emails;
    /**
     * Has no initializer, so it stays null when the JSON lacks the key; callers see three states
     * rather than two.
     */
    @SerializedName("enableScore")
    public Boolean enableScore;
    public String errorMessage;
    @SerializedName("ethnicity")
    public String ethnicity = "";
    @SerializedName("extraMedia")
    public List<ExtraMedium> extraMedia;
    @SerializedName("foreclosures")
    public Boolean foreclosures = false;
    @SerializedName("gender")
    public String gender = "";
    @SerializedName("hasKids")
    public String hasKids = "";
    @SerializedName("homePurchasePrice")
    public String homePurchasePrice = "";
    @SerializedName("homeValue")
    public String homeValue = "";
    /**
     * A primitive, so it defaults to false and can never be null; it is parcelled as a single
     * byte.
     */
    @SerializedName("idpSubscribed")
    public boolean idpSubscribed;
    @SerializedName("income")
    public String income = "";
    @SerializedName("interests")
    public List<String> interests;
    @SerializedName("judgements")
    public Boolean judgements = false;
    @SerializedName("name")
    public Name name;
    @SerializedName("neighbors")
    public List<UserGeneralInfo> neighbors;
    @SerializedName("netWorth")
    public String netWorth = "";
    @SerializedName("numKids")
    public String numKids;
    @SerializedName("occupation")
    public String occupation = "";
    @SerializedName("opinions")
    public List<String> opinions;
    @SerializedName("pastAddresses")
    public List<UserAddress> pastAddresses;
    @SerializedName("phones")
    public List<String> phones;
    @SerializedName("politicalParty")
    public String politicalParty = "";
    /**
     * Starts as an empty array rather than null, so code iterating it right after parsing sees
     * zero sections when the key is absent.
     */
    @SerializedName("profileLockedSections")
    public String[] profileLockedSections = new String[0];
    @SerializedName("profileUrl")
    public String profileUrl = "";
    @SerializedName("relationshipStatus")
    public String relationshipStatus = "";
    @SerializedName("relatives")
    public List<UserGeneralInfo> relatives;
    @SerializedName("religion")
    public String religion = "";
    @SerializedName("reviews")
    public UserReviewResponse reviews;
    @SerializedName("score")
    public String score;
    @SerializedName("socialUrls")
    public List<SocialUrl> socialUrls;
    @SerializedName("uid")
    public String uid = "";
    @SerializedName("workHistory")
    public List<WorkHistory> workHistory;

    /**
     * Gson builds instances here, so the field initializers above supply the defaults for keys
     * absent from the JSON.
     */
    public UserProfileResponse() {
    }

    /**
     * Reads back the exact sequence writeToParcel produces: strings, the name, two typed lists,
     * more strings, six boxed flag values, then the remaining lists and objects, enableScore, the
     * string array and the idpSubscribed byte. Reordering either side alone misaligns every later
     * field.
     */
    public UserProfileResponse(Parcel parcel) {
        this();
        // Each string read here replaces its initializer, so an empty-string default does not
        // survive when the sender held null.
        this.errorMessage = parcel.readString();
        this.adl = parcel.readString();
        this.uid = parcel.readString();
        this.name = (Name) parcel.readParcelable(Name.class.getClassLoader());
        // createTypedArrayList returns null when the writer passed a null list. List fields can
        // therefore be null after unparcelling, just as after parsing JSON that lacks the key.
        this.aliases = parcel.createTypedArrayList(Aliases.CREATOR);
        this.extraMedia = parcel.createTypedArrayList(ExtraMedium.CREATOR);
        this.gender = parcel.readString();
        this.birthday = parcel.readString();
        this.age = parcel.readString();
        this.relationshipStatus = parcel.readString();
        this.hasKids = parcel.readString();
        this.numKids = parcel.readString();
        this.politicalParty = parcel.readString();
        this.religion = parcel.readString();
        this.income = parcel.readString();
        this.netWorth = parcel.readString();
        this.ethnicity = parcel.readString();
        this.occupation = parcel.readString();
        this.about = parcel.readString();
        this.avatar = parcel.readString();
        this.profileUrl = parcel.readString();
        // Nullable wrapper values: anything of an unexpected type becomes null.
        Object readValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        // Example: judgements written as Boolean.TRUE comes back as TRUE. Written as null,
        // readValue returns null, which fails the instanceof test, so the field stays null.
        this.judgements = (Boolean) (!(readValue instanceof Boolean) ? null : readValue);
        Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        // Uses the same pattern with Integer: a count of 0 survives the round trip, but a null
        // count reads back as null rather than the 0 initializer.
        this.civilCourtRecordCount = (Integer) (!(readValue2 instanceof Integer) ? null : readValue2);
        Object readValue3 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.criminalCourtRecords = (Boolean) (!(readValue3 instanceof Boolean) ? null : readValue3);
        Object readValue4 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.currentIncarceration = (Boolean) (!(readValue4 instanceof Boolean) ? null : readValue4);
        Object readValue5 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.foreclosures = (Boolean) (!(readValue5 instanceof Boolean) ? null : readValue5);
        Object readValue6 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.bankruptcies = (Boolean) (!(readValue6 instanceof Boolean) ? null : readValue6);
        this.score = parcel.readString();
        // Each element is rebuilt by UserGeneralInfo.CREATOR and consumes exactly the slots that
        // UserGeneralInfo.writeToParcel wrote for it; neighbors and relatives below work the same
        // way.
        this.classmates = parcel.createTypedArrayList(UserGeneralInfo.CREATOR);
        this.currentAddress = (UserAddress) parcel.readParcelable(UserAddress.class.getClassLoader());
        this.education = (Education) parcel.readParcelable(Education.class.getClassLoader());
        this.emails = parcel.createStringArrayList();
        this.homePurchasePrice = parcel.readString();
        this.homeValue = parcel.readString();
        this.interests = parcel.createStringArrayList();
        this.neighbors = parcel.createTypedArrayList(UserGeneralInfo.CREATOR);
        this.opinions = parcel.createStringArrayList();
        this.pastAddresses = parcel.createTypedArrayList(UserAddress.CREATOR);
        this.phones = parcel.createStringArrayList();
        this.relatives = parcel.createTypedArrayList(UserGeneralInfo.CREATOR);
        this.socialUrls = parcel.createTypedArrayList(SocialUrl.CREATOR);
        this.workHistory = parcel.createTypedArrayList(WorkHistory.CREATOR);
        this.automobiles = parcel.createTypedArrayList(AutoMobile.CREATOR);
        this.reviews = (UserReviewResponse) parcel.readParcelable(UserReviewResponse.class.getClassLoader());
        Object readValue7 = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.enableScore = (Boolean) (!(readValue7 instanceof Boolean) ? null : readValue7);
        this.profileLockedSections = parcel.createStringArray();
        // Any nonzero byte counts as true; writeToParcel writes 1 for true and 0 for false.
        this.idpSubscribed = parcel.readByte() != ((byte) 0);
    }

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getAdl() {
        return this.adl;
    }

    public final String getAge() {
        return this.age;
    }

    public final List<Aliases> getAliases() {
        return this.aliases;
    }

    public final List<AutoMobile> getAutomobiles() {
        return this.automobiles;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Boolean getBankruptcies() {
        return this.bankruptcies;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    /**
     * Can return null after unparcelling or setCivilCourtRecordCount(null); unboxing the result to
     * int without a check throws NullPointerException.
     */
    public final Integer getCivilCourtRecordCount() {
        return this.civilCourtRecordCount;
    }

    public final List<UserGeneralInfo> getClassmates() {
        return this.classmates;
    }

    public final Boolean getCriminalCourtRecords() {
        return this.criminalCourtRecords;
    }

    public final UserAddress getCurrentAddress() {
        return this.currentAddress;
    }

    public final Boolean getCurrentIncarceration() {
        return this.currentIncarceration;
    }

    public final Education getEducation() {
        return this.education;
    }

    public final List<String> getEmails() {
        return this.emails;
    }

    public final Boolean getEnableScore() {
        return this.enableScore;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getEthnicity() {
        return this.ethnicity;
    }

    public final List<ExtraMedium> getExtraMedia() {
        return this.extraMedia;
    }

    public final Boolean getForeclosures() {
        return this.foreclosures;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getHasKids() {
        return this.hasKids;
    }

    public final String getHomePurchasePrice() {
        return this.homePurchasePrice;
    }

    public final String getHomeValue() {
        return this.homeValue;
    }

    public final boolean getIdpSubscribed() {
        return this.idpSubscribed;
    }

    public final String getIncome() {
        return this.income;
    }

    public final List<String> getInterests() {
        return this.interests;
    }

    public final Boolean getJudgements() {
        return this.judgements;
    }

    public final Name getName() {
        return this.name;
    }

    public final List<UserGeneralInfo> getNeighbors() {
        return this.neighbors;
    }

    public final String getNetWorth() {
        return this.netWorth;
    }

    public final String getNumKids() {
        return this.numKids;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final List<String> getOpinions() {
        return this.opinions;
    }

    public final List<UserAddress> getPastAddresses() {
        return this.pastAddresses;
    }

    public final List<String> getPhones() {
        return this.phones;
    }

    public final String getPoliticalParty() {
        return this.politicalParty;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's contents.
     */
    public final String[] getProfileLockedSections() {
        return this.profileLockedSections;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final String getRelationshipStatus() {
        return this.relationshipStatus;
    }

    public final List<UserGeneralInfo> getRelatives() {
        return this.relatives;
    }

    public final String getReligion() {
        return this.religion;
    }

    public final UserReviewResponse getReviews() {
        return this.reviews;
    }

    public final String getScore() {
        return this.score;
    }

    public final List<SocialUrl> getSocialUrls() {
        return this.socialUrls;
    }

    public final String getUid() {
        return this.uid;
    }

    public final List<WorkHistory> getWorkHistory() {
        return this.workHistory;
    }

    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setAdl(String adl) {
        this.adl = adl;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final void setAliases(List<Aliases> aliases) {
        this.aliases = aliases;
    }

    public final void setAutomobiles(List<AutoMobile> automobiles) {
        this.automobiles = automobiles;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBankruptcies(Boolean bankruptcies) {
        this.bankruptcies = bankruptcies;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setCivilCourtRecordCount(Integer civilCourtRecordCount) {
        this.civilCourtRecordCount = civilCourtRecordCount;
    }

    public final void setClassmates(List<UserGeneralInfo> classmates) {
        this.classmates = classmates;
    }

    public final void setCriminalCourtRecords(Boolean criminalCourtRecords) {
        this.criminalCourtRecords = criminalCourtRecords;
    }

    public final void setCurrentAddress(UserAddress currentAddress) {
        this.currentAddress = currentAddress;
    }

    public final void setCurrentIncarceration(Boolean currentIncarceration) {
        this.currentIncarceration = currentIncarceration;
    }

    public final void setEducation(Education education) {
        this.education = education;
    }

    public final void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public final void setEnableScore(Boolean enableScore) {
        this.enableScore = enableScore;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public final void setExtraMedia(List<ExtraMedium> extraMedia) {
        this.extraMedia = extraMedia;
    }

    public final void setForeclosures(Boolean foreclosures) {
        this.foreclosures = foreclosures;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setHasKids(String hasKids) {
        this.hasKids = hasKids;
    }

    public final void setHomePurchasePrice(String homePurchasePrice) {
        this.homePurchasePrice = homePurchasePrice;
    }

    public final void setHomeValue(String homeValue) {
        this.homeValue = homeValue;
    }

    public final void setIdpSubscribed(boolean idpSubscribed) {
        this.idpSubscribed = idpSubscribed;
    }

    public final void setIncome(String income) {
        this.income = income;
    }

    public final void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public final void setJudgements(Boolean judgements) {
        this.judgements = judgements;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final void setNeighbors(List<UserGeneralInfo> neighbors) {
        this.neighbors = neighbors;
    }

    public final void setNetWorth(String netWorth) {
        this.netWorth = netWorth;
    }

    public final void setNumKids(String numKids) {
        this.numKids = numKids;
    }

    public final void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public final void setOpinions(List<String> opinions) {
        this.opinions = opinions;
    }

    public final void setPastAddresses(List<UserAddress> pastAddresses) {
        this.pastAddresses = pastAddresses;
    }

    public final void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public final void setPoliticalParty(String politicalParty) {
        this.politicalParty = politicalParty;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through
     * getProfileLockedSections.
     */
    public final void setProfileLockedSections(String[] profileLockedSections) {
        this.profileLockedSections = profileLockedSections;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public final void setRelatives(List<UserGeneralInfo> relatives) {
        this.relatives = relatives;
    }

    public final void setReligion(String religion) {
        this.religion = religion;
    }

    public final void setReviews(UserReviewResponse reviews) {
        this.reviews = reviews;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final void setSocialUrls(List<SocialUrl> socialUrls) {
        this.socialUrls = socialUrls;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setWorkHistory(List<WorkHistory> workHistory) {
        this.workHistory = workHistory;
    }

    /**
     * Writes in the order the Parcel constructor reads. writeValue records a type tag with each
     * boxed flag, so both null and real Boolean or Integer values round-trip. writeTypedList and
     * writeStringList record a null list as a marker that the readers turn back into null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.errorMessage);
        parcel.writeString(this.adl);
        parcel.writeString(this.uid);
        parcel.writeParcelable(this.name, i);
        parcel.writeTypedList(this.aliases);
        parcel.writeTypedList(this.extraMedia);
        parcel.writeString(this.gender);
        parcel.writeString(this.birthday);
        parcel.writeString(this.age);
        parcel.writeString(this.relationshipStatus);
        parcel.writeString(this.hasKids);
        parcel.writeString(this.numKids);
        parcel.writeString(this.politicalParty);
        parcel.writeString(this.religion);
        parcel.writeString(this.income);
        parcel.writeString(this.netWorth);
        parcel.writeString(this.ethnicity);
        parcel.writeString(this.occupation);
        parcel.writeString(this.about);
        parcel.writeString(this.avatar);
        parcel.writeString(this.profileUrl);
        // These six values must stay in this order (judgements, civilCourtRecordCount,
        // criminalCourtRecords, currentIncarceration, foreclosures, bankruptcies) to match the
        // constructor's reads.
        parcel.writeValue(this.judgements);
        parcel.writeValue(this.civilCourtRecordCount);
        parcel.writeValue(this.criminalCourtRecords);
        parcel.writeValue(this.currentIncarceration);
        parcel.writeValue(this.foreclosures);
        parcel.writeValue(this.bankruptcies);
        parcel.writeString(this.score);
        // Each element is flattened by UserGeneralInfo.writeToParcel, together with its own nested
        // address and name.
        parcel.writeTypedList(this.classmates);
        parcel.writeParcelable(this.currentAddress, i);
        parcel.writeParcelable(this.education, i);
        parcel.writeStringList(this.emails);
        parcel.writeString(this.homePurchasePrice);
        parcel.writeString(this.homeValue);
        parcel.writeStringList(this.interests);
        parcel.writeTypedList(this.neighbors);
        parcel.writeStringList(this.opinions);
        parcel.writeTypedList(this.pastAddresses);
        parcel.writeStringList(this.phones);
        parcel.writeTypedList(this.relatives);
        parcel.writeTypedList(this.socialUrls);
        parcel.writeTypedList(this.workHistory);
        parcel.writeTypedList(this.automobiles);
        parcel.writeParcelable(this.reviews, i);
        parcel.writeValue(this.enableScore);
        parcel.writeStringArray(this.profileLockedSections);
        // This is the final slot, so a field appended after it needs a matching read after the
        // idpSubscribed byte in the constructor.
        parcel.writeByte(this.idpSubscribed ? (byte) 1 : 0);
    }

    /**
     * The platform calls this creator to rebuild profiles and to allocate typed arrays; the marker
     * constructor only delegates to the no-argument one.
     */
    public static final class CREATOR implements Parcelable.Creator<UserProfileResponse> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public UserProfileResponse createFromParcel(Parcel parcel) {
            return new UserProfileResponse(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public UserProfileResponse[] newArray(int i) {
            // Every slot of the new array starts null.
            return new UserProfileResponse[i];
        }
    }
}
