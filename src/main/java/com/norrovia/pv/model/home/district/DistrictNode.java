/*
 * Represents one section of a district page: a view type, name and source plus its list of
 * DistrictPageNodeData items, mapped by Gson from JSON and passed around as a Parcelable.
 * listPosition has no JSON annotation and is set only through its setter in the code here, but it
 * is parceled, so it survives a round trip. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them.
 */
package com.norrovia.pv.model.home.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings({"DefaultAnnotationParam", "unused", "serial"})
public class DistrictNode implements Parcelable {

    // Android looks up this static field by name to rebuild a node from a Parcel, so its name and
    // modifiers must not change.
    public static final Parcelable.Creator<DistrictNode> CREATOR = new Parcelable.Creator<DistrictNode>() {
        @Override
        public DistrictNode createFromParcel(Parcel source) {
            return new DistrictNode(source);
        }

        @Override
        public DistrictNode[] newArray(int size) {
            return new DistrictNode[size];
        }
    };
    @SerializedName("view_type")
    @Expose
    private String viewType;
    @SerializedName("data")
    @Expose
    private ArrayList<DistrictPageNodeData> districtPageNodeData;
    @SerializedName("view_name")
    @Expose
    private String viewName;
    @SerializedName("view_source")
    @Expose
    private String viewSource;
    // Set in code rather than from JSON, but still parceled.
    private int listPosition;

    protected DistrictNode(Parcel in) {
        this.viewType = in.readString();
        // Rebuilds each item through DistrictPageNodeData.CREATOR; a list written as null (length
        // -1) comes back as null.
        this.districtPageNodeData = in.createTypedArrayList(DistrictPageNodeData.CREATOR);
        this.viewName = in.readString();
        this.viewSource = in.readString();
        // listPosition comes last on both sides, so a new field must be added at the same point in
        // this constructor and in writeToParcel.
        this.listPosition = in.readInt();
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public ArrayList<DistrictPageNodeData> getDistrictPageNodeData() {
        return districtPageNodeData;
    }

    public void setDistrictPageNodeData(ArrayList<DistrictPageNodeData> districtPageNodeData) {
        this.districtPageNodeData = districtPageNodeData;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewSource() {
        return viewSource;
    }

    public void setViewSource(String viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.viewType);
        // Stores the list size and then each item via its own writeToParcel; a null list is
        // written as -1.
        dest.writeTypedList(this.districtPageNodeData);
        dest.writeString(this.viewName);
        dest.writeString(this.viewSource);
        dest.writeInt(this.listPosition);
    }
}
