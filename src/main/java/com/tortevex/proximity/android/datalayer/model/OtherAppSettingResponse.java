/*
 * Holds app settings that Gson parses from JSON keys with dotted names, taken literally rather
 * than as nested paths. The settings are three silhouette image URLs and a search service's app
 * id, key and index name. Callers get only getters, with no setters, and only algoliaIndexName is
 * left non-final.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class OtherAppSettingResponse {

    @SerializedName("silhouette.male.url")
    public final String defaultMaleUrl;

    @SerializedName("silhouette.female.url")
    public final String defaultFemaleUrl;

    @SerializedName("silhouette.neutral.url")
    public final String defaultUrl;

    @SerializedName("algolia.api.app.id")
    public final String algoliaAppId;

    @SerializedName("algolia.api.search.key")
    public final String algoliaApiKey;

    /**
     * This field is neither final nor set in the constructor, so it is null when the JSON lacks
     * this key.
     */
    @SerializedName("algolia.search.profile.index.name")
    public String algoliaIndexName;

    // Assigned here rather than inline so Gson-set values are not replaced by inlined constants
    public OtherAppSettingResponse() {
        algoliaApiKey = "";
        algoliaAppId = "";
        defaultMaleUrl = "";
        defaultFemaleUrl = "";
        defaultUrl = "";
    }

    public final String getDefaultMaleUrl() {
        return defaultMaleUrl;
    }

    public final String getDefaultFemaleUrl() {
        return defaultFemaleUrl;
    }

    public final String getDefaultUrl() {
        return defaultUrl;
    }

    public final String getAlgoliaAppId() {
        return algoliaAppId;
    }

    public final String getAlgoliaApiKey() {
        return algoliaApiKey;
    }

    public final String getAlgoliaIndexName() {
        return algoliaIndexName;
    }
}
