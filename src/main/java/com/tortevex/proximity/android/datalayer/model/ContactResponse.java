/*
 * Holds a list of ItemContact entries read by Gson, together with matchedCount, totalCount, a page
 * number and a uid. Each is null when its key is absent.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ContactResponse {

    /**
     * Null rather than empty when items is missing, so callers must check before iterating.
     */
    @SerializedName("items")
    public List<ItemContact> items;
    @SerializedName("matchedCount")
    public Integer matchedCount;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double by
     * default, a string stays a String, and null stays null. Callers must check the type before
     * use.
     */
    @SerializedName("pageNo")
    public Object pageNo;
    @SerializedName("totalCount")
    public Integer totalCount;
    @SerializedName("uid")
    public Integer uid;

    public final List<ItemContact> getItems() {
        return this.items;
    }

    public final Integer getMatchedCount() {
        return this.matchedCount;
    }

    public final Object getPageNo() {
        return this.pageNo;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final Integer getUid() {
        return this.uid;
    }

    public final void setItems(List<ItemContact> items) {
        this.items = items;
    }

    public final void setMatchedCount(Integer matchedCount) {
        this.matchedCount = matchedCount;
    }

    public final void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public final void setUid(Integer uid) {
        this.uid = uid;
    }
}
