/*
 * Holds one phone number of a contact as three strings: an id, the number and a type label. Each
 * starts empty, so getters return blank text until a setter stores something else.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class ContactNumberModel {

    public String contactNumberId = "";
    public String contactNumber = "";
    public String type = "";

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getContactNumberId() {
        return this.contactNumberId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public final void setContactNumberId(String contactNumberId) {
        this.contactNumberId = contactNumberId;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
