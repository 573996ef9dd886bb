/*
 * Gson-mapped pair of an Integer id and an im string, with getters and setters that only read and
 * replace the two public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class ImAddress{
    @SerializedName("id")
    public Integer id;
    @SerializedName("im")
    public String im;

    public final Integer getId() {
        return this.id;
    }

    public final String getIm() {
        return this.im;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setIm(String str) {
        this.im = str;
    }
}
