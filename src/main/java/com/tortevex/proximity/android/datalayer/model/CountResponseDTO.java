/*
 * Holds a set of counts read by Gson from JSON: counts by day, week, month and year, counts by
 * gender, an overall totalCount and unregCount.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class CountResponseDTO {
    /**
     * All counts are boxed Integer, so a missing key gives null rather than 0. Unboxing a getter
     * result into an int then throws a NullPointerException.
     */
    @SerializedName("dayCount")
    public Integer dayCount;
    /**
     * Nothing ties female, male and unknownGender to totalCount; the values are stored exactly as
     * sent. Code that needs them to add up must check that itself.
     */
    @SerializedName("female")
    public Integer female;
    @SerializedName("male")
    public Integer male;
    @SerializedName("monthCount")
    public Integer monthCount;
    @SerializedName("totalCount")
    public Integer totalCount;
    @SerializedName("unknownGender")
    public Integer unknownGender;
    @SerializedName("unregCount")
    public Integer unregCount;
    /**
     * The period counts are independent fields; weekCount is not derived here from dayCount or any
     * other value.
     */
    @SerializedName("weekCount")
    public Integer weekCount;
    @SerializedName("yearCount")
    public Integer yearCount;

    public final Integer getDayCount() {
        return this.dayCount;
    }

    public final Integer getFemale() {
        return this.female;
    }

    public final Integer getMale() {
        return this.male;
    }

    public final Integer getMonthCount() {
        return this.monthCount;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final Integer getUnknownGender() {
        return this.unknownGender;
    }

    public final Integer getUnregCount() {
        return this.unregCount;
    }

    public final Integer getWeekCount() {
        return this.weekCount;
    }

    public final Integer getYearCount() {
        return this.yearCount;
    }

    public final void setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
    }

    public final void setFemale(Integer female) {
        this.female = female;
    }

    public final void setMale(Integer male) {
        this.male = male;
    }

    public final void setMonthCount(Integer monthCount) {
        this.monthCount = monthCount;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public final void setUnknownGender(Integer unknownGender) {
        this.unknownGender = unknownGender;
    }

    public final void setUnregCount(Integer unregCount) {
        this.unregCount = unregCount;
    }

    public final void setWeekCount(Integer weekCount) {
        this.weekCount = weekCount;
    }

    public final void setYearCount(Integer yearCount) {
        this.yearCount = yearCount;
    }
}
