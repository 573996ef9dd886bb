/*
 * Holds one dated entry of search and removal counts, filled by Gson from the Date, dateString,
 * Removals and Searches keys. The two date keys differ only in case and prefix, and each maps to
 * its own field.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class SearchRemovalHistory {
    /**
     * The capitalized Date key is a separate field from the lowercase dateString key.
     */
    @SerializedName("Date")
    public String date;
    @SerializedName("dateString")
    public String dateString;
    /**
     * The boxed counts stay null when a key is absent.
     */
    @SerializedName("Removals")
    public Long removals;
    @SerializedName("Searches")
    public Long searches;

    public final String getDate() {
        return this.date;
    }

    public final String getDateString() {
        return this.dateString;
    }

    public final Long getRemovals() {
        return this.removals;
    }

    public final Long getSearches() {
        return this.searches;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public final void setRemovals(Long removals) {
        this.removals = removals;
    }

    public final void setSearches(Long searches) {
        this.searches = searches;
    }
}
