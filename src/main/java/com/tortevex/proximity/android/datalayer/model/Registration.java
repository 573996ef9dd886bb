/*
 * Holds a registration record read by Gson: a number, a state-of-origin name, and registration and
 * expiration dates kept as unparsed strings.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Registration
{
    /**
     * The JSON keys repeat "Date" ("expirationDateDateString", "registrateDateDateString"); the
     * annotation values must match them exactly or Gson leaves these fields null.
     */
    @SerializedName("expirationDateDateString")
    public String expirationDateDateString;
    @SerializedName("number")
    public String number;
    @SerializedName("registrateDateDateString")
    public String registrateDateDateString;
    @SerializedName("stateOriginName")
    public String stateOriginName;

    public final String getExpirationDateDateString() {
        return this.expirationDateDateString;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getRegistrateDateDateString() {
        return this.registrateDateDateString;
    }

    public final String getStateOriginName() {
        return this.stateOriginName;
    }

    public final void setExpirationDateDateString(String expirationDateDateString) {
        this.expirationDateDateString = expirationDateDateString;
    }

    /**
     * No format check is made on the number; any string, including null, is accepted.
     */
    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setRegistrateDateDateString(String registrateDateDateString) {
        this.registrateDateDateString = registrateDateDateString;
    }

    public final void setStateOriginName(String stateOriginName) {
        this.stateOriginName = stateOriginName;
    }
}
