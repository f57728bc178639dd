/*
 * Holds a district-menu reply (a list of menu entries, a success flag and a message) that Gson
 * fills from the "data", "success" and "message" JSON keys, and lets it move between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order: list, flag byte, message.
 */
package com.norrovia.pv.model.home.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"DefaultAnnotationParam", "serial"})
public class DistrictMenuResponse implements Serializable, Parcelable {

    // Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
    // public, static and named CREATOR.
    public static final Parcelable.Creator<DistrictMenuResponse> CREATOR = new Parcelable.Creator<DistrictMenuResponse>() {
        @Override
        public DistrictMenuResponse createFromParcel(Parcel source) {
            return new DistrictMenuResponse(source);
        }

        @Override
        public DistrictMenuResponse[] newArray(int size) {
            return new DistrictMenuResponse[size];
        }
    };
    @SerializedName("data")
    @Expose
    private List<DistrictMenu> districtMenuList;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    protected DistrictMenuResponse(Parcel in) {
        // A null list is written as -1 by writeTypedList and read back here as null, not as an
        // empty list.
        this.districtMenuList = in.createTypedArrayList(DistrictMenu.CREATOR);
        int tmpSuccess = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 (or any other value)
        // gives false, so a missing success flag stays null after parceling.
        this.success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        this.message = in.readString();
    }

    public List<DistrictMenu> getDistrictMenuList() {
        return districtMenuList;
    }

    public void setDistrictMenuList(List<DistrictMenu> districtMenuList) {
        this.districtMenuList = districtMenuList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.districtMenuList);
        // Encodes null as 0, true as 1 and false as 2 for the constructor's decoder.
        dest.writeByte(this.success == null ? (byte) 0 : this.success ? (byte) 1 : (byte) 2);
        dest.writeString(this.message);
    }
}
