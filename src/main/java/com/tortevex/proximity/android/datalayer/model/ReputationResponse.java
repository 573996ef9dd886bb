/*
 * Mirrors Reputation key for key but keeps every has* value as a String and starts reviewsCount at
 * 0. Its explicit no-argument constructor is what Gson calls, so that 0 survives when the key is
 * missing.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class ReputationResponse
{
    /**
     * Defaults to 0 where Reputation leaves the same field null; a JSON null still overwrites it
     * with null.
     */
    @SerializedName("reviewsCount")
    public Integer reviewsCount = 0;
    @SerializedName("score")
    public String score;
    /**
     * String, not boolean: these getters return text, so callers must compare or parse it
     * themselves, and an absent key gives null rather than false.
     */
    @SerializedName("hasBankruptcies")
    public String hasBankruptcies;
    @SerializedName("hasCriminalCourtRecords")
    public String hasCriminalCourtRecords;
    @SerializedName("hasCurrentIncarceration")
    public String hasCurrentIncarceration;
    @SerializedName("hasForeclosures")
    public String hasForeclosures;
    @SerializedName("hasJudgements")
    public String hasJudgements;

    public ReputationResponse() {
    }

    public final String getHasBankruptcies() {
        return this.hasBankruptcies;
    }

    public final String getHasCriminalCourtRecords() {
        return this.hasCriminalCourtRecords;
    }

    public final String getHasCurrentIncarceration() {
        return this.hasCurrentIncarceration;
    }

    public final String getHasForeclosures() {
        return this.hasForeclosures;
    }

    public final String getHasJudgements() {
        return this.hasJudgements;
    }

    public final Integer getReviewsCount() {
        return this.reviewsCount;
    }

    public final String getScore() {
        return this.score;
    }

    /**
     * The setters accept any string or null; nothing limits these values to a true or false form.
     */
    public final void setHasBankruptcies(String hasBankruptcies) {
        this.hasBankruptcies = hasBankruptcies;
    }

    public final void setHasCriminalCourtRecords(String hasCriminalCourtRecords) {
        this.hasCriminalCourtRecords = hasCriminalCourtRecords;
    }

    public final void setHasCurrentIncarceration(String hasCurrentIncarceration) {
        this.hasCurrentIncarceration = hasCurrentIncarceration;
    }

    public final void setHasForeclosures(String hasForeclosures) {
        this.hasForeclosures = hasForeclosures;
    }

    public final void setHasJudgements(String hasJudgements) {
        this.hasJudgements = hasJudgements;
    }

    public final void setReviewsCount(Integer reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public final void setScore(String score) {
        this.score = score;
    }
}
