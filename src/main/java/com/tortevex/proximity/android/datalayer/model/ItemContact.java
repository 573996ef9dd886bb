/*
 * Holds one contact record read from JSON, with each field tied to its JSON key through Gson's
 * @SerializedName, so renaming a Java field leaves its key unchanged. The getters and setters read
 * and write the public fields directly, with no validation, defaulting or copying. List fields and
 * the nested Reputation object are handed out and stored by reference. A caller that edits a
 * returned list therefore changes this contact's data. Nothing in the class orders calls or shares
 * state beyond the instance's own fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ItemContact {

    /**
     * Stays null when the JSON omits the key, so callers must null-check before iterating; the
     * same holds for the other list fields.
     */
    @SerializedName("addresses")
    public List<Address> addresses;

    @SerializedName("adl")
    public String adl;

    /**
     * Boxed so a missing age stays null instead of reading as 0, unlike the primitive id and
     * username-number fields.
     */
    @SerializedName("age")
    public Integer age;

    /**
     * A Long rather than a long, so an absent birthday stays null; its unit is not fixed anywhere
     * in this class.
     */
    @SerializedName("birthday")
    public Long birthday;

    @SerializedName("company")
    public String company;

    @SerializedName("connectionsContactInfo")
    public List<ConnectionsContactInfo> connectionsContactInfo;

    @SerializedName("dateCreated")
    public String dateCreated;

    @SerializedName("dateLastUpdated")
    public String dateLastUpdated;

    @SerializedName("dateLastViewed")
    public String dateLastViewed;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("gender")
    public String gender;

    @SerializedName("groups")
    public List<Group> groups;

    /**
     * Primitive, so a contact whose JSON lacks an id ends up with 0 rather than null, and 0 cannot
     * be told apart from a real zero id.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("identityId")
    public String identityId;

    @SerializedName("imAddresses")
    public List<ImAddress> imAddresses;

    /**
     * The field and its getter share the name isHidden, which Java allows; the setter is
     * setHidden, not setIsHidden.
     */
    @SerializedName("isHidden")
    public boolean isHidden;

    @SerializedName("isPriority")
    public boolean isPriority;

    @SerializedName("jobTitle")
    public String jobTitle;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("lastSyncDate")
    public String lastSyncDate;

    @SerializedName("maidenName")
    public String maidenName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("mobilePhone")
    public String mobilePhone;

    @SerializedName("mylifeUsername")
    public String mylifeUsername;

    /**
     * Primitive long, so it reads as 0 when the key is absent, as does ownerUsernum below.
     */
    @SerializedName("mylifeUsernum")
    public long mylifeUsernum;

    @SerializedName("ownerUsernum")
    public long ownerUsernum;

    @SerializedName("primaryEmail")
    public String primaryEmail;

    @SerializedName("primaryPhotoUrl")
    public String primaryPhotoUrl;

    /**
     * A plain boolean, so a missing key leaves it false.
     */
    @SerializedName("privacyStatus")
    public boolean privacyStatus;

    @SerializedName("reputation")
    public Reputation reputation;

    @SerializedName("secondaryEmail")
    public String secondaryEmail;

    @SerializedName("sources")
    public List<Source> sources;

    /**
     * Filled from the JSON key updateRequestLastVerified even though the field and its accessors
     * are named updateRequestLastSent, so changing the field name does not change which key is
     * read.
     */
    @SerializedName("updateRequestLastVerified")
    public String updateRequestLastSent;

    @SerializedName("updateRequestStatus")
    public String updateRequestStatus;

    /**
     * Every getter returns the stored reference itself; a returned list is the live one held by
     * this object.
     */
    public final List<Address> getAddresses() {
        return this.addresses;
    }

    public final String getAdl() {
        return this.adl;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final Long getBirthday() {
        return this.birthday;
    }

    public final String getCompany() {
        return this.company;
    }

    public final List<ConnectionsContactInfo> getConnectionsContactInfo() {
        return this.connectionsContactInfo;
    }

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final String getDateLastUpdated() {
        return this.dateLastUpdated;
    }

    public final String getDateLastViewed() {
        return this.dateLastViewed;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final List<Group> getGroups() {
        return this.groups;
    }

    public final long getId() {
        return this.id;
    }

    public final String getIdentityId() {
        return this.identityId;
    }

    public final List<ImAddress> getImAddresses() {
        return this.imAddresses;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLastSyncDate() {
        return this.lastSyncDate;
    }

    public final String getMaidenName() {
        return this.maidenName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    public final String getMylifeUsername() {
        return this.mylifeUsername;
    }

    public final long getMylifeUsernum() {
        return this.mylifeUsernum;
    }

    public final long getOwnerUsernum() {
        return this.ownerUsernum;
    }

    public final String getPrimaryEmail() {
        return this.primaryEmail;
    }

    public final String getPrimaryPhotoUrl() {
        return this.primaryPhotoUrl;
    }

    public final boolean getPrivacyStatus() {
        return this.privacyStatus;
    }

    public final Reputation getReputation() {
        return this.reputation;
    }

    public final String getSecondaryEmail() {
        return this.secondaryEmail;
    }

    public final List<Source> getSources() {
        return this.sources;
    }

    public final String getUpdateRequestLastSent() {
        return this.updateRequestLastSent;
    }

    public final String getUpdateRequestStatus() {
        return this.updateRequestStatus;
    }

    /**
     * Boolean getters use the is-prefix, so the accessor pair here is isHidden() and setHidden(),
     * and isPriority() and setPriority().
     */
    public final boolean isHidden() {
        return this.isHidden;
    }

    public final boolean isPriority() {
        return this.isPriority;
    }

    /**
     * Every setter stores the argument as given, null included, and keeps the caller's list
     * instance rather than a copy.
     */
    public final void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public final void setAdl(String adl) {
        this.adl = adl;
    }

    public final void setAge(Integer age) {
        this.age = age;
    }

    public final void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setConnectionsContactInfo(List<ConnectionsContactInfo> connectionsContactInfo) {
        this.connectionsContactInfo = connectionsContactInfo;
    }

    public final void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public final void setDateLastUpdated(String dateLastUpdated) {
        this.dateLastUpdated = dateLastUpdated;
    }

    public final void setDateLastViewed(String dateLastViewed) {
        this.dateLastViewed = dateLastViewed;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public final void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public final void setImAddresses(List<ImAddress> imAddresses) {
        this.imAddresses = imAddresses;
    }

    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public final void setMaidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public final void setMylifeUsername(String mylifeUsername) {
        this.mylifeUsername = mylifeUsername;
    }

    public final void setMylifeUsernum(long mylifeUsernum) {
        this.mylifeUsernum = mylifeUsernum;
    }

    public final void setOwnerUsernum(long ownerUsernum) {
        this.ownerUsernum = ownerUsernum;
    }

    public final void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public final void setPrimaryPhotoUrl(String primaryPhotoUrl) {
        this.primaryPhotoUrl = primaryPhotoUrl;
    }

    public final void setPriority(boolean isPriority) {
        this.isPriority = isPriority;
    }

    public final void setPrivacyStatus(boolean privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public final void setReputation(Reputation reputation) {
        this.reputation = reputation;
    }

    public final void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public final void setSources(List<Source> sources) {
        this.sources = sources;
    }

    public final void setUpdateRequestLastSent(String updateRequestLastSent) {
        this.updateRequestLastSent = updateRequestLastSent;
    }

    public final void setUpdateRequestStatus(String updateRequestStatus) {
        this.updateRequestStatus = updateRequestStatus;
    }
}
