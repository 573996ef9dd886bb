package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * A registered watercraft of a background report: its registration and its description.
 */
public final class WaterCrafts {
    @SerializedName("registration")
    public Registration registration;
    @SerializedName("description")
    public Description description;

    public final Registration getRegistration() {
        return this.registration;
    }

    public final Description getDescription() {
        return this.description;
    }
}
