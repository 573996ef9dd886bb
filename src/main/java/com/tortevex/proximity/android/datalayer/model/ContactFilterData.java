/*
 * Holds a letter range, an int progress value and three lists of SimpleData entries that together
 * describe a contact filter. Nothing here checks or applies them.
 */
package com.tortevex.proximity.android.datalayer.model;

import java.util.ArrayList;

public final class ContactFilterData {

    /**
     * The range starts with an empty start letter and "Z" as the end letter. The setters accept
     * any string, so nothing keeps start before end or limits either to one letter.
     */
    public String startLetter = "";
    public String endLetter = "Z";
    /**
     * The lists start empty and are returned by reference, so callers can add to them directly.
     */
    public ArrayList<SimpleData> providerTypes = new ArrayList();
    public ArrayList<SimpleData> typesData = new ArrayList();
    public ArrayList<SimpleData> groupData = new ArrayList();
    public int latterProgress;

    public final String getEndLetter() {
        return this.endLetter;
    }

    public final ArrayList<SimpleData> getGroupData() {
        return this.groupData;
    }

    public final int getLatterProgress() {
        return this.latterProgress;
    }

    public final ArrayList<SimpleData> getProviderTypes() {
        return this.providerTypes;
    }

    public final String getStartLetter() {
        return this.startLetter;
    }

    public final ArrayList<SimpleData> getTypesData() {
        return this.typesData;
    }

    public final void setEndLetter(String endLetter) {
        this.endLetter = endLetter;
    }

    public final void setGroupData(ArrayList<SimpleData> groupData) {
        this.groupData = groupData;
    }

    public final void setLatterProgress(int latterProgress) {
        this.latterProgress = latterProgress;
    }

    public final void setProviderTypes(ArrayList<SimpleData> providerTypes) {
        this.providerTypes = providerTypes;
    }

    public final void setStartLetter(String startLetter) {
        this.startLetter = startLetter;
    }

    public final void setTypesData(ArrayList<SimpleData> typesData) {
        this.typesData = typesData;
    }
}
