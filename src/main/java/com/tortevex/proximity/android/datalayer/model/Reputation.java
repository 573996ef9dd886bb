/*
 * Holds a reputation summary that Gson reads from JSON: a review count, a score kept as a String,
 * and five boolean record flags, each with a plain getter and setter.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Reputation
{
    /**
     * reviewsCount is a boxed Integer without a default, so it is null when the key is absent, and
     * assigning that to an int throws NullPointerException.
     */
    @SerializedName("reviewsCount") public Integer reviewsCount;
    /**
     * The score is stored as text, so any numeric comparison needs parsing by the caller.
     */
    @SerializedName("score") public String score;
    /**
     * The five flags are primitive boolean, so a missing key leaves them false and their getters
     * never return null, unlike ReputationResponse, which reads the same keys into Strings.
     */
    @SerializedName("hasBankruptcies") public boolean hasBankruptcies;
    @SerializedName("hasCriminalCourtRecords") public boolean hasCriminalCourtRecords;
    @SerializedName("hasCurrentIncarceration") public boolean hasCurrentIncarceration;
    @SerializedName("hasForeclosures") public boolean hasForeclosures;
    @SerializedName("hasJudgements") public boolean hasJudgements;

    public final boolean getHasBankruptcies() {
        return this.hasBankruptcies;
    }

    public final boolean getHasCriminalCourtRecords() {
        return this.hasCriminalCourtRecords;
    }

    public final boolean getHasCurrentIncarceration() {
        return this.hasCurrentIncarceration;
    }

    public final boolean getHasForeclosures() {
        return this.hasForeclosures;
    }

    public final boolean getHasJudgements() {
        return this.hasJudgements;
    }

    public final Integer getReviewsCount() {
        return this.reviewsCount;
    }

    public final String getScore() {
        return this.score;
    }

    public final void setHasBankruptcies(boolean hasBankruptcies) {
        this.hasBankruptcies = hasBankruptcies;
    }

    public final void setHasCriminalCourtRecords(boolean hasCriminalCourtRecords) {
        this.hasCriminalCourtRecords = hasCriminalCourtRecords;
    }

    public final void setHasCurrentIncarceration(boolean hasCurrentIncarceration) {
        this.hasCurrentIncarceration = hasCurrentIncarceration;
    }

    public final void setHasForeclosures(boolean hasForeclosures) {
        this.hasForeclosures = hasForeclosures;
    }

    public final void setHasJudgements(boolean hasJudgements) {
        this.hasJudgements = hasJudgements;
    }

    public final void setReviewsCount(Integer reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public final void setScore(String score) {
        this.score = score;
    }
}
