/*
 * Wraps one validity value from the JSON key valid, kept as a String rather than a boolean.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class SsnInfo {
    @SerializedName("valid")
    public String valid;

    public final String getValid() {
        return this.valid;
    }

    public final void setValid(String valid) {
        this.valid = valid;
    }
}
