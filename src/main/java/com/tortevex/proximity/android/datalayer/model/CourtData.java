/*
 * Carries one labelled court record line between the JSON layer and Android components: Gson fills
 * the public fields from their SerializedName keys, and the Parcelable methods flatten the same
 * five fields into a Parcel and rebuild them through CREATOR. writeToParcel and the Parcel
 * constructor must keep one order, id then recordName, recordTitle, recordData and buttonTitle, or
 * values land in the wrong fields.
 */
package com.tortevex.proximity.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CourtData implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    @SerializedName("id")
    public long id;
    /**
     * The empty-string defaults hold for objects built with the no-argument constructor when the
     * JSON omits a key; a Parcel read replaces them with whatever was written, null included.
     */
    @SerializedName("recordName")
    public String recordName = "";
    /**
     * The JSON keys for these three fields use snake_case, so they differ from the field names.
     */
    @SerializedName("record_title")
    public String recordTitle = "";
    @SerializedName("record_data")
    public String recordData = "";
    @SerializedName("button_title")
    public String buttonTitle = "";

    public static final class CREATOR implements Parcelable.Creator<CourtData> {
        public CREATOR() {
        }

        @Override
        public CourtData createFromParcel(Parcel parcel) {
            return new CourtData(parcel);
        }

        @Override
        public CourtData[] newArray(int size) {
            return new CourtData[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CourtData() {
    }

    public CourtData(Parcel parcel) {
        this.id = parcel.readLong();
        this.recordName = parcel.readString();
        this.recordTitle = parcel.readString();
        this.recordData = parcel.readString();
        this.buttonTitle = parcel.readString();
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRecordData() {
        return this.recordData;
    }

    public final String getRecordName() {
        return this.recordName;
    }

    public final String getRecordTitle() {
        return this.recordTitle;
    }

    public final void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setRecordData(String recordData) {
        this.recordData = recordData;
    }

    public final void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public final void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.recordName);
        parcel.writeString(this.recordTitle);
        parcel.writeString(this.recordData);
        parcel.writeString(this.buttonTitle);
    }
}
