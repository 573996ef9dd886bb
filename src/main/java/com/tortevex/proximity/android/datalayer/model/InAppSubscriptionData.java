/*
 * Gathers a groupId, a list of pId strings, Play Billing SkuDetails, a selectedPId, a
 * SellableProduct, a title and description, a monthPrice long and an isExternalSubscribed flag
 * into one Parcelable object. It carries no Gson annotations. writeToParcel and the Parcel
 * constructor share a seven-field layout: groupId, selectedPId, title, description, monthPrice,
 * isExternalSubscribed, sellableProduct.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InAppSubscriptionData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    public String groupId;

    /**
     * lstPid and lstSkuDetails are created empty here and are not in the parcel layout. An object
     * rebuilt by CREATOR therefore always holds two empty lists, whatever the sender held.
     */
    public ArrayList<String> lstPid = new ArrayList<>();

    public ArrayList<SkuDetails> lstSkuDetails = new ArrayList<>();

    /**
     * A primitive long, so it defaults to 0 and is written with writeLong; unlike the boxed
     * fields, it can never be null.
     */
    public long monthPrice;

    public String selectedPId;

    public SellableProduct sellableProduct;

    public String title;

    public String description;

    /**
     * Starts as FALSE, but the Parcel constructor overwrites it with whatever was written. A null
     * set before parceling comes back as null, not FALSE.
     */
    public Boolean isExternalSubscribed = Boolean.FALSE;

    public InAppSubscriptionData() {
    }

    /**
     * Four readString calls fill groupId, selectedPId, title and description in that order. All
     * four are Strings, so a mismatch with writeToParcel would silently swap values rather than
     * fail.
     */
    public InAppSubscriptionData(Parcel parcel) {
        this();
        this.groupId = parcel.readString();
        this.selectedPId = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.monthPrice = parcel.readLong();
        Object readValue = parcel.readValue(Boolean.class.getClassLoader());
        if (!(readValue instanceof Boolean)) {
            readValue = null;
        }
        this.isExternalSubscribed = (Boolean) readValue;
        // The stored SellableProduct class is resolved with that class's loader, and a null
        // product written by writeParcelable reads back as null.
        this.sellableProduct = (SellableProduct) parcel.readParcelable(SellableProduct.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.selectedPId);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeLong(this.monthPrice);
        // writeValue keeps a null Boolean distinct from false, which the readValue and instanceof
        // check in the Parcel constructor rely on.
        parcel.writeValue(this.isExternalSubscribed);
        parcel.writeParcelable(this.sellableProduct, i);
    }

    public static final class CREATOR implements Parcelable.Creator<InAppSubscriptionData> {
        public CREATOR() {
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public InAppSubscriptionData createFromParcel(Parcel parcel) {
            return new InAppSubscriptionData(parcel);
        }

        @Override
        public InAppSubscriptionData[] newArray(int i) {
            return new InAppSubscriptionData[i];
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final ArrayList<String> getLstPid() {
        return this.lstPid;
    }

    public final ArrayList<SkuDetails> getLstSkuDetails() {
        return this.lstSkuDetails;
    }

    public final long getMonthPrice() {
        return this.monthPrice;
    }

    public final String getSelectedPId() {
        return this.selectedPId;
    }

    public final SellableProduct getSellableProduct() {
        return this.sellableProduct;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the boxed Boolean, which can be null after a null set or a parcel round trip of
     * null, so callers that unbox it must expect null.
     */
    public final Boolean isExternalSubscribed() {
        return this.isExternalSubscribed;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setExternalSubscribed(Boolean bool) {
        this.isExternalSubscribed = bool;
    }

    public final void setGroupId(String str) {
        this.groupId = str;
    }

    public final void setLstPid(ArrayList<String> arrayList) {
        this.lstPid = arrayList;
    }

    public final void setLstSkuDetails(ArrayList<SkuDetails> arrayList) {
        this.lstSkuDetails = arrayList;
    }

    public final void setMonthPrice(long monthPrice) {
        this.monthPrice = monthPrice;
    }

    public final void setSelectedPId(String str) {
        this.selectedPId = str;
    }

    public final void setSellableProduct(SellableProduct sellableProduct) {
        this.sellableProduct = sellableProduct;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
