/*
 * Gathers the figures for one report as Gson reads them: counts of searches, alerts and removals,
 * a Risk object, and three lists of nested history and log entries. Most JSON keys are in
 * PascalCase, such as "ActivityLog" and "SearchesToday", but "freeTrialAlertsLeft" is camelCase,
 * so each annotation must keep the exact spelling of its key. Getters and setters pass values
 * through with no checks or derived values.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Report
{
    /**
     * ActivityLog, Risk, RiskLevelHistory and SearchRemovalHistory are filled recursively by Gson
     * from the nested JSON using those types' own fields; each list is null, not empty, when its
     * key is missing.
     */
    @SerializedName("ActivityLog")
    public List<ActivityLog> activityLog;
    @SerializedName("Alerts")
    public Integer alerts;
    @SerializedName("freeTrialAlertsLeft")
    public Integer freeTrialAlertsLeft;
    @SerializedName("Id")
    public String id;
    /**
     * Kept as the raw string from the JSON; no date parsing or time zone handling is done here.
     */
    @SerializedName("LastUpdated")
    public String lastUpdated;
    @SerializedName("RemovalsPending")
    public Integer removalsPending;
    @SerializedName("RemovalsSuccessful")
    public Integer removalsSuccessful;
    @SerializedName("Risk")
    public Risk risk;
    @SerializedName("RiskLevelHistory")
    public List<RiskLevelHistory> riskLevelHistory;
    @SerializedName("SearchRemovalHistory")
    public List<SearchRemovalHistory> searchRemovalHistory;
    /**
     * The four search counters are separate values from the payload; nothing here derives the
     * monthly or weekly figure from the daily one or checks that they are in order.
     */
    @SerializedName("SearchesAllTime")
    public Integer searchesAllTime;
    @SerializedName("SearchesThisMonth")
    public Integer searchesThisMonth;
    @SerializedName("SearchesThisWeek")
    public Integer searchesThisWeek;
    @SerializedName("SearchesToday")
    public Integer searchesToday;
    @SerializedName("SitesWithYourData")
    public Integer sitesWithYourData;

    /**
     * Gson uses this no-argument constructor; since no field has an initializer, every field stays
     * null until Gson or a setter fills it.
     */
    public Report() {
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this report.
     */
    public final List<ActivityLog> getActivityLog() {
        return this.activityLog;
    }

    public final Integer getAlerts() {
        return this.alerts;
    }

    public final Integer getFreeTrialAlertsLeft() {
        return this.freeTrialAlertsLeft;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final Integer getRemovalsPending() {
        return this.removalsPending;
    }

    public final Integer getRemovalsSuccessful() {
        return this.removalsSuccessful;
    }

    public final Risk getRisk() {
        return this.risk;
    }

    public final List<RiskLevelHistory> getRiskLevelHistory() {
        return this.riskLevelHistory;
    }

    public final List<SearchRemovalHistory> getSearchRemovalHistory() {
        return this.searchRemovalHistory;
    }

    public final Integer getSearchesAllTime() {
        return this.searchesAllTime;
    }

    public final Integer getSearchesThisMonth() {
        return this.searchesThisMonth;
    }

    public final Integer getSearchesThisWeek() {
        return this.searchesThisWeek;
    }

    public final Integer getSearchesToday() {
        return this.searchesToday;
    }

    public final Integer getSitesWithYourData() {
        return this.sitesWithYourData;
    }

    public final void setActivityLog(List<ActivityLog> activityLog) {
        this.activityLog = activityLog;
    }

    public final void setAlerts(Integer alerts) {
        this.alerts = alerts;
    }

    public final void setFreeTrialAlertsLeft(Integer freeTrialAlertsLeft) {
        this.freeTrialAlertsLeft = freeTrialAlertsLeft;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setRemovalsPending(Integer removalsPending) {
        this.removalsPending = removalsPending;
    }

    public final void setRemovalsSuccessful(Integer removalsSuccessful) {
        this.removalsSuccessful = removalsSuccessful;
    }

    public final void setRisk(Risk risk) {
        this.risk = risk;
    }

    public final void setRiskLevelHistory(List<RiskLevelHistory> riskLevelHistory) {
        this.riskLevelHistory = riskLevelHistory;
    }

    public final void setSearchRemovalHistory(List<SearchRemovalHistory> searchRemovalHistory) {
        this.searchRemovalHistory = searchRemovalHistory;
    }

    public final void setSearchesAllTime(Integer searchesAllTime) {
        this.searchesAllTime = searchesAllTime;
    }

    public final void setSearchesThisMonth(Integer searchesThisMonth) {
        this.searchesThisMonth = searchesThisMonth;
    }

    public final void setSearchesThisWeek(Integer searchesThisWeek) {
        this.searchesThisWeek = searchesThisWeek;
    }

    public final void setSearchesToday(Integer searchesToday) {
        this.searchesToday = searchesToday;
    }

    public final void setSitesWithYourData(Integer sitesWithYourData) {
        this.sitesWithYourData = sitesWithYourData;
    }
}
