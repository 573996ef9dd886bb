/*
 * Gathers one contact's names, job data, timestamps and flags, together with lists of number,
 * email and address models. Nothing here is annotated for Gson; callers fill it through setters or
 * the public fields. The getters hand back the live lists, so adding to a returned list changes
 * this contact.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.ArrayList;

public final class ContactDetail {

    /**
     * Text fields start as empty strings rather than null, so a contact built without data reads
     * back blank names and ids.
     */
    public String contactId = "";
    public String contactName = "";
    public String firstName = "";
    public String middleName = "";
    public String lastName = "";
    /**
     * Each list starts empty, so callers can add entries without a null check. The setters store
     * the caller's list itself, and passing null removes that guarantee.
     */
    public ArrayList<ContactNumberModel> lstContactNumber = new ArrayList();
    public ArrayList<ContactEmailModel> lstEmail = new ArrayList();
    public ArrayList<ContactAddressModel> lstAddress = new ArrayList();
    /**
     * Created and updated times are plain strings with no format enforced.
     */
    public String contactCreated = "";
    public String contactUpdated = "";
    public String jobTitle = "";
    public String profession = "";
    /**
     * These numeric fields default to 0, and isInvited defaults to false, until a setter changes
     * them.
     */
    public long id;
    public boolean isInvited;
    public int contactRowId;
    public int autoDeleted;

    public final int getAutoDeleted() {
        return this.autoDeleted;
    }

    public final String getContactCreated() {
        return this.contactCreated;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final int getContactRowId() {
        return this.contactRowId;
    }

    public final String getContactUpdated() {
        return this.contactUpdated;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final ArrayList<ContactAddressModel> getLstAddress() {
        return this.lstAddress;
    }

    public final ArrayList<ContactNumberModel> getLstContactNumber() {
        return this.lstContactNumber;
    }

    public final ArrayList<ContactEmailModel> getLstEmail() {
        return this.lstEmail;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getProfession() {
        return this.profession;
    }

    /**
     * Follows the boolean getter style, so the accessor pair is isInvited and setInvited.
     */
    public final boolean isInvited() {
        return this.isInvited;
    }

    public final void setAutoDeleted(int autoDeleted) {
        this.autoDeleted = autoDeleted;
    }

    public final void setContactCreated(String contactCreated) {
        this.contactCreated = contactCreated;
    }

    public final void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public final void setContactRowId(int contactRowId) {
        this.contactRowId = contactRowId;
    }

    public final void setContactUpdated(String contactUpdated) {
        this.contactUpdated = contactUpdated;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setInvited(boolean isInvited) {
        this.isInvited = isInvited;
    }

    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Replaces the reference rather than copying it, so later changes to the passed list are seen
     * through getLstAddress.
     */
    public final void setLstAddress(ArrayList<ContactAddressModel> lstAddress) {
        this.lstAddress = lstAddress;
    }

    public final void setLstContactNumber(ArrayList<ContactNumberModel> lstContactNumber) {
        this.lstContactNumber = lstContactNumber;
    }

    public final void setLstEmail(ArrayList<ContactEmailModel> lstEmail) {
        this.lstEmail = lstEmail;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final void setProfession(String profession) {
        this.profession = profession;
    }
}
