/*
 * A plain mutable holder for a title, key, numeric id, optional position and selection flag. All
 * three constructors start from the same defaults: empty title and key, id 0, position -1. The
 * constructors with arguments then overwrite title, key and selection, and the longest one also
 * sets position.
 */
package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleData {
    public String title;
    public String key;
    public long id;
    /**
     * Boxed. It is -1 whenever no position is passed, though setPosition accepts null.
     */
    public Integer position;
    public boolean isSelected;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public SimpleData() {
        this.title = "";
        this.key = "";
        this.id = 0L;
        this.position = Integer.valueOf(-1);
    }

    /**
     * title must be non-null, or Intrinsics throws before any field is set. key is unchecked and
     * may replace the empty default with null. id stays 0 in both argument constructors.
     */
    public SimpleData(String title, String key, boolean isSelected) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = "";
        this.key = "";
        this.id = 0L;
        this.position = Integer.valueOf(-1);
        this.title = title;
        this.key = key;
        this.isSelected = isSelected;
    }

    public SimpleData(String title, String key, boolean isSelected, int position) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = "";
        this.key = "";
        this.id = 0L;
        this.position = Integer.valueOf(-1);
        this.title = title;
        this.key = key;
        this.isSelected = isSelected;
        // Example: new SimpleData("A", "k", true, 3) ends with title A, key k, selected, position
        // 3 and id 0.
        this.position = Integer.valueOf(position);
    }
}
