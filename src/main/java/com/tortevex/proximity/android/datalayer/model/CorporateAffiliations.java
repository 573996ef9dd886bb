package com.tortevex.proximity.android.datalayer.model;

import q.e.b.b0.b;

/**
 * address is an Address object, not a string. All three fields start null, and the setters accept
 * null.
 */
public final class CorporateAffiliations {

    @b("address")
    public Address address;
    @b("companyName")
    public String companyName;
    @b("title")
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
