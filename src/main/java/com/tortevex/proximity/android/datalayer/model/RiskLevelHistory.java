package com.tortevex.proximity.android.datalayer.model;

import q.e.b.b0.b;

/**
 * Field for field the same as Risk, key strings included, yet a separate type. Neither converts to
 * the other, and every field starts null.
 */
public final class RiskLevelHistory {
    @b("Date")
    public String date;
    @b("Found")
    public Long found;
    @b("Level")
    public String level;
    @b("Value")
    public Long value;

    public final String getDate() {
        return this.date;
    }

    public final Long getFound() {
        return this.found;
    }

    public final String getLevel() {
        return this.level;
    }

    public final Long getValue() {
        return this.value;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setFound(Long found) {
        this.found = found;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setValue(Long value) {
        this.value = value;
    }
}
