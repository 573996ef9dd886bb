/*
 * Groups two subscription entries parsed from the upper-case JSON keys IDENTITY and PS_BGC into
 * fields of types IDENTITY and PSBGC.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Subscriptions {
    @SerializedName("IDENTITY")
    public IDENTITY identity;
    /**
     * The underscore in PS_BGC is dropped from the field and type names, so only the annotation
     * binds them.
     */
    @SerializedName("PS_BGC")
    public PSBGC psbgc;

    public final IDENTITY getIdentity() {
        return this.identity;
    }

    public final void setIdentity(IDENTITY identity) {
        this.identity = identity;
    }

    public final PSBGC getPsbgc() {
        return this.psbgc;
    }

    public final void setPsbgc(PSBGC psbgc) {
        this.psbgc = psbgc;
    }
}
