/*
 * Holds one email of a contact as three strings: an id, the address value and a type label. Each
 * starts empty, and the setters replace it with whatever they are given, null included.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class ContactEmailModel {

    public String emailId = "";
    public String emailValue = "";
    public String type = "";

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getEmailValue() {
        return this.emailValue;
    }

    public final String getType() {
        return this.type;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setEmailValue(String emailValue) {
        this.emailValue = emailValue;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
