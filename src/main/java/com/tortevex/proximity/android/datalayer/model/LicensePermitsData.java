/*
 * Groups several lists of licence and permit records under one type string, with plain getters and
 * setters over the public fields. Unlike its neighbours, no field carries @SerializedName. If Gson
 * builds this class, the Java field names themselves are the JSON keys, so renaming a field
 * changes the key it reads. Each list stays null until it is set or deserialized.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

public final class LicensePermitsData {

    public List<ControlledSubstances> controlledSubstances;

    public List<FaaCertifications> faaCertifications;

    public List<HuntingFishingLicenses> huntingFishingLicenses;

    public List<ProfessionalLicenses> professionalLicenses;

    /**
     * Free-form string with no fixed set of values in this class; nothing here checks it against
     * which lists are filled.
     */
    public String type;

    public List<UccFilings> uccFilings;

    public List<WaterCrafts> waterCrafts;

    public List<WeaponPermits> weaponPermits;

    /**
     * Getters return the stored list itself and setters keep the caller's list, so edits on either
     * side are shared.
     */
    public final List<ControlledSubstances> getControlledSubstances() {
        return this.controlledSubstances;
    }

    public final List<FaaCertifications> getFaaCertifications() {
        return this.faaCertifications;
    }

    public final List<HuntingFishingLicenses> getHuntingFishingLicenses() {
        return this.huntingFishingLicenses;
    }

    public final List<ProfessionalLicenses> getProfessionalLicenses() {
        return this.professionalLicenses;
    }

    public final String getType() {
        return this.type;
    }

    public final List<UccFilings> getUccFilings() {
        return this.uccFilings;
    }

    public final List<WaterCrafts> getWaterCrafts() {
        return this.waterCrafts;
    }

    public final List<WeaponPermits> getWeaponPermits() {
        return this.weaponPermits;
    }

    public final void setControlledSubstances(List<ControlledSubstances> controlledSubstances) {
        this.controlledSubstances = controlledSubstances;
    }

    public final void setFaaCertifications(List<FaaCertifications> faaCertifications) {
        this.faaCertifications = faaCertifications;
    }

    public final void setHuntingFishingLicenses(List<HuntingFishingLicenses> huntingFishingLicenses) {
        this.huntingFishingLicenses = huntingFishingLicenses;
    }

    public final void setProfessionalLicenses(List<ProfessionalLicenses> professionalLicenses) {
        this.professionalLicenses = professionalLicenses;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUccFilings(List<UccFilings> uccFilings) {
        this.uccFilings = uccFilings;
    }

    public final void setWaterCrafts(List<WaterCrafts> waterCrafts) {
        this.waterCrafts = waterCrafts;
    }

    public final void setWeaponPermits(List<WeaponPermits> weaponPermits) {
        this.weaponPermits = weaponPermits;
    }
}
