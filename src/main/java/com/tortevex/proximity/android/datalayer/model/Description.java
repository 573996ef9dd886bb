/*
 * Lists the physical details of a vessel, such as hull, propulsion, length and make, as Gson reads
 * them from JSON. Every value is kept as a string, including length and model year, and the
 * accessors only read and replace the public fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Description {
    @SerializedName("fuel")
    public String fuel;
    /**
     * No format is enforced on the hull number; it is stored exactly as received.
     */
    @SerializedName("hullNumber")
    public String hullNumber;
    @SerializedName("hullType")
    public String hullType;
    /**
     * Length and model year are strings, so sorting or comparing them needs parsing first, with
     * null for any key the JSON omits.
     */
    @SerializedName("length")
    public String length;
    @SerializedName("make")
    public String make;
    @SerializedName("modelYear")
    public String modelYear;
    @SerializedName("propulsion")
    public String propulsion;
    @SerializedName("use")
    public String use;
    /**
     * The vessel type, like use and fuel, is free text here; no set of allowed values is checked.
     */
    @SerializedName("vesselType")
    public String vesselType;

    public final String getFuel() {
        return this.fuel;
    }

    public final String getHullNumber() {
        return this.hullNumber;
    }

    public final String getHullType() {
        return this.hullType;
    }

    public final String getLength() {
        return this.length;
    }

    public final String getMake() {
        return this.make;
    }

    public final String getModelYear() {
        return this.modelYear;
    }

    public final String getPropulsion() {
        return this.propulsion;
    }

    public final String getUse() {
        return this.use;
    }

    public final String getVesselType() {
        return this.vesselType;
    }

    public final void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public final void setHullNumber(String hullNumber) {
        this.hullNumber = hullNumber;
    }

    public final void setHullType(String hullType) {
        this.hullType = hullType;
    }

    public final void setLength(String length) {
        this.length = length;
    }

    public final void setMake(String make) {
        this.make = make;
    }

    public final void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public final void setPropulsion(String propulsion) {
        this.propulsion = propulsion;
    }

    public final void setUse(String use) {
        this.use = use;
    }

    public final void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }
}
