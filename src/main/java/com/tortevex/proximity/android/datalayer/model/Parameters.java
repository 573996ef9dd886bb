/*
 * Wraps a single provider name that Gson reads from the capitalized "ProviderName" key, not the
 * lower-case key ProviderResult uses.
 */
package com.tortevex.proximity.android.datalayer.model;

import com.google.gson.annotations.SerializedName;

public final class Parameters
{
    @SerializedName("ProviderName")
    public String providerName;

    public final String getProviderName() {
        return this.providerName;
    }

    public final void setProviderName(String providerName) {
        this.providerName = providerName;
    }}
