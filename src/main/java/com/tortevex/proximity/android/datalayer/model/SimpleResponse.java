/*
 * Parsed result of a call that reports a success flag and a list of error strings. Only errors has
 * a setter.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SimpleResponse {
    @SerializedName("errors")
    public List<String> errors;
    /**
     * Primitive boolean, so it is false when the JSON omits the key. errors is null when its key
     * is absent.
     */
    @SerializedName("success")
    public boolean success;

    public final List<String> getErrors() {
        return this.errors;
    }

    public final void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
