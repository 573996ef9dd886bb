package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A person's background report. The permits screen reads the license and permit lists; the
 * background report and corporate affiliation screens read the record lists. A list absent from
 * the JSON stays null.
 */
public final class BGReportResponse {
    @SerializedName("faaCertifications")
    public List<FaaCertifications> faaCertifications;
    @SerializedName("huntingFishingLicenses")
    public List<HuntingFishingLicenses> huntingFishingLicenses;
    @SerializedName("professionalLicenses")
    public List<ProfessionalLicenses> professionalLicenses;
    @SerializedName("controlledSubstances")
    public List<ControlledSubstances> controlledSubstances;
    @SerializedName("uccFilings")
    public List<UccFilings> uccFilings;
    @SerializedName("waterCrafts")
    public List<WaterCrafts> waterCrafts;
    @SerializedName("weaponPermits")
    public List<WeaponPermits> weaponPermits;
    @SerializedName("criminalRecords")
    public List<CriminalRecords> criminalRecords;
    @SerializedName("sexualOffenses")
    public List<SexualOffenses> sexualOffenses;
    @SerializedName("bankruptcies")
    public List<Bankruptcies> bankruptcies;
    @SerializedName("liensJudgements")
    public List<LiensJudgements> liensJudgements;
    @SerializedName("corporateAffiliations")
    public List<CorporateAffiliations> corporateAffiliations;

    public final List<FaaCertifications> getFaaCertifications() {
        return this.faaCertifications;
    }

    public final List<HuntingFishingLicenses> getHuntingFishingLicenses() {
        return this.huntingFishingLicenses;
    }

    public final List<ProfessionalLicenses> getProfessionalLicenses() {
        return this.professionalLicenses;
    }

    public final List<ControlledSubstances> getControlledSubstances() {
        return this.controlledSubstances;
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

    public final List<CriminalRecords> getCriminalRecords() {
        return this.criminalRecords;
    }

    public final List<SexualOffenses> getSexualOffenses() {
        return this.sexualOffenses;
    }

    public final List<Bankruptcies> getBankruptcies() {
        return this.bankruptcies;
    }

    public final List<LiensJudgements> getLiensJudgements() {
        return this.liensJudgements;
    }

    public final List<CorporateAffiliations> getCorporateAffiliations() {
        return this.corporateAffiliations;
    }
}
