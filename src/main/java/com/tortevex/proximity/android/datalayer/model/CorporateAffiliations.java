/*
 * Holds a company name, a title and a nested Address object, all built by Gson from JSON keys. The
 * address comes from the JSON object under the address key.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class CorporateAffiliations {

    /**
     * Null when the address key is missing, so reading its parts needs a null check first.
     */
    @SerializedName("address")
    public Address address;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("title")
    public String title;

    public final Address getAddress() {
        return this.address;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
