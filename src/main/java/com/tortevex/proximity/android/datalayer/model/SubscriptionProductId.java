/*
 * Links a product id string to its SellableProduct details and a list of package strings, parsed
 * by Gson and passed as a Parcelable. This class writes and reads productId, the nested product
 * and the list in one fixed order. The nested product's own field order is set by
 * SellableProduct's writeToParcel and Parcel constructor.
 */
package com.tortevex.proximity.android.datalayer.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionProductId implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("productId")
    public String productId;
    @SerializedName("sellableProduct")
    public SellableProduct sellableProduct;
    @SerializedName("packages")
    public List<String> packages;

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final SellableProduct getSellableProduct() {
        return this.sellableProduct;
    }

    public final void setSellableProduct(SellableProduct sellableProduct) {
        this.sellableProduct = sellableProduct;
    }

    public final List<String> getPackages() {
        return this.packages;
    }

    public final void setPackages(List<String> packages) {
        this.packages = packages;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.productId);
        // writeParcelable stores the class name before the object, or a null marker if
        // sellableProduct is null. It passes flags on to SellableProduct.writeToParcel.
        parcel.writeParcelable(this.sellableProduct, flags);
        parcel.writeStringList(this.packages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SubscriptionProductId() {
    }

    public SubscriptionProductId(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.productId = parcel.readString();
        // SellableProduct's class loader lets the stored class name resolve. A null written above
        // reads back as null.
        this.sellableProduct = parcel.readParcelable(SellableProduct.class.getClassLoader());
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given
        // null. A null packages list therefore round-trips as null.
        this.packages = parcel.createStringArrayList();
    }

    /**
     * Reached through the CREATOR field; delegates to the Parcel constructor.
     */
    public static final class CREATOR implements Parcelable.Creator<SubscriptionProductId> {
        @Override
        public SubscriptionProductId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SubscriptionProductId(parcel);
        }

        @Override
        public SubscriptionProductId[] newArray(int size) {
            return new SubscriptionProductId[size];
        }
    }
}
