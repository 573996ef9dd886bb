/*
 * Holds one sellable subscription bundle that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. The five annotated fields bind to their named keys. The
 * other seven have no @SerializedName, so their keys follow the Gson naming policy, which by
 * default is the field name. writeToParcel and the Parcel constructor must handle all twelve
 * fields in the same order. The three boxed values (period, isPlanActivated, automaticRenewal) are
 * written with writeValue and read with readValue. The nested CREATOR builds instances through the
 * Parcel constructor.
 */
package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SellableProduct implements Parcelable {
    /**
     * Android looks up this public static field by the exact name CREATOR when unparceling, so it
     * must keep that name. The nested class of the same name supplies the instances.
     */
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("bundleId")
    public String bundleId;
    @SerializedName("bundleCode")
    public String bundleCode;
    @SerializedName("whySub")
    public String whySub;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * Boxed Integer, so it can hold null. Both constructors start it at 0.
     */
    public Integer period;
    public String term;
    public Boolean isPlanActivated;
    public String paymentMethod;
    public String startDate;
    public String endDate;
    public Boolean automaticRenewal;

    public final String getBundleId() {
        return this.bundleId;
    }

    public final void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public final String getBundleCode() {
        return this.bundleCode;
    }

    public final void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public final String getWhySub() {
        return this.whySub;
    }

    public final void setWhySub(String whySub) {
        this.whySub = whySub;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Integer getPeriod() {
        return this.period;
    }

    public final void setPeriod(Integer period) {
        this.period = period;
    }

    public final String getTerm() {
        return this.term;
    }

    public final void setTerm(String term) {
        this.term = term;
    }

    public final Boolean isPlanActivated() {
        return this.isPlanActivated;
    }

    public final void setPlanActivated(Boolean isPlanActivated) {
        this.isPlanActivated = isPlanActivated;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final Boolean getAutomaticRenewal() {
        return this.automaticRenewal;
    }

    public final void setAutomaticRenewal(Boolean automaticRenewal) {
        this.automaticRenewal = automaticRenewal;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.bundleId);
        parcel.writeString(this.bundleCode);
        parcel.writeString(this.whySub);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // writeValue stores a type tag before the value. A null period is therefore written as a
        // null tag and comes back as null, where writeInt would fail on unboxing.
        parcel.writeValue(this.period);
        parcel.writeString(this.term);
        parcel.writeValue(this.isPlanActivated);
        parcel.writeString(this.paymentMethod);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeValue(this.automaticRenewal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson uses this no-argument constructor. A key absent from the JSON therefore leaves period
     * at 0 and both flags false instead of null.
     */
    public SellableProduct() {
        this.bundleId = null;
        this.bundleCode = null;
        this.whySub = null;
        this.title = null;
        this.description = null;
        this.period = Integer.valueOf(0);
        this.term = null;
        this.isPlanActivated = Boolean.FALSE;
        this.paymentMethod = null;
        this.startDate = null;
        this.endDate = null;
        this.automaticRenewal = Boolean.FALSE;
    }

    /**
     * Assigns the same defaults as the no-argument constructor, then overwrites every field from
     * the parcel, so none of the defaults survive. A field written as null reads back as null, not
     * as its default.
     */
    public SellableProduct(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.bundleId = null;
        this.bundleCode = null;
        this.whySub = null;
        this.title = null;
        this.description = null;
        this.period = Integer.valueOf(0);
        this.term = null;
        this.isPlanActivated = Boolean.FALSE;
        this.paymentMethod = null;
        this.startDate = null;
        this.endDate = null;
        this.automaticRenewal = Boolean.FALSE;
        this.bundleId = parcel.readString();
        this.bundleCode = parcel.readString();
        this.whySub = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        // Values of an unexpected type are read as null
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // Example: a parcel written with period 12 yields Integer 12 here. One written with a null
        // period yields null, because null is not an instance of Integer.
        this.period = value instanceof Integer ? (Integer) value : null;
        this.term = parcel.readString();
        // Boolean.TYPE is the primitive boolean class, whose class loader is null. readValue
        // resolves its built-in boxed types without one.
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isPlanActivated = value instanceof Boolean ? (Boolean) value : null;
        this.paymentMethod = parcel.readString();
        this.startDate = parcel.readString();
        this.endDate = parcel.readString();
        value = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.automaticRenewal = value instanceof Boolean ? (Boolean) value : null;
    }

    /**
     * Creator reached through the CREATOR field. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final class CREATOR implements Parcelable.Creator<SellableProduct> {
        @Override
        public SellableProduct createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SellableProduct(parcel);
        }

        @Override
        public SellableProduct[] newArray(int size) {
            return new SellableProduct[size];
        }
    }
}
