/*
 * Describes one section of a home page as decoded by Gson: its view type and name, display
 * colours, paging details, a list of HomePageNodeData items and a view-all configuration. It can
 * be sent between Android components as a Parcel, with writeToParcel and the Parcel constructor
 * walking the same sequence of fields and CREATOR rebuilding instances through that constructor.
 * The nested list travels as typed Parcelables, while the view-all configuration is flattened to a
 * JSON string with Gson and parsed back on read. listPosition is the one field with no Gson
 * annotations; it is set through setListPosition and kept across parcelling.
 */
package com.norrovia.pv.model.home.allnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomePageNode implements Parcelable {
    @Expose
    @SerializedName("view_type")
    private String viewType;
    /**
     * These are the section's items, written with writeTypedList, so HomePageNodeData must supply
     * the CREATOR used on read. A null list is written as a length of -1 and is read back as null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<HomePageNodeData> homePageNodeDataList;
    @Expose
    @SerializedName("view_name")
    private String viewName;
    @Expose
    @SerializedName("nid")
    private String nid;
    @Expose
    @SerializedName("field_image")
    private String fieldImage;
    @Expose
    @SerializedName("bg_color")
    private String bgColor;
    @Expose
    @SerializedName("txt_color")
    private String textColor;
    @Expose
    @SerializedName("date_txt_color")
    private String dateTextColor;
    @Expose
    @SerializedName("category_id")
    private String categoryid;
    @Expose
    @SerializedName("view_source")
    private String viewSource;
    @Expose
    @SerializedName("pager_url")
    private String pagerUrl;
    /**
     * This is a primitive int, so a missing total_count in the JSON leaves it at 0 rather than
     * null.
     */
    @Expose
    @SerializedName("total_count")
    private int totalCount;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("next_album_msg")
    private String nextAlbumMsg;
    private int listPosition;

    @Expose
    @SerializedName("is_view_all_visible")
    private Boolean isViewAllVisible;

    /**
     * This pair and getViewAllVisible/setViewAllVisible read and write the same field, so either
     * pair can be used, and both pass null through unchanged.
     */
    public Boolean getIsViewAllVisible() {
        return isViewAllVisible;
    }

    public void setIsViewAllVisible(Boolean isViewAllVisible) {
        this.isViewAllVisible = isViewAllVisible;
    }

    public Boolean getViewAllVisible() {
        return isViewAllVisible;
    }

    public void setViewAllVisible(Boolean viewAllVisible) {
        isViewAllVisible = viewAllVisible;
    }

    /**
     * Its type is not handled as a Parcelable here; the parcel methods convert it to and from a
     * JSON string instead.
     */
    @Expose
    @SerializedName("view_all_configuartion")
    private ViewAllConfiguartion viewAllConfiguartion;

    public ViewAllConfiguartion getViewAllConfiguartion() {
        return viewAllConfiguartion;
    }

    public void setViewAllConfiguartion(ViewAllConfiguartion viewAllConfiguartion) {
        this.viewAllConfiguartion = viewAllConfiguartion;
    }

    /**
     * Must read in the same order and with the same types as writeToParcel writes: a string, the
     * typed list, nine strings, totalCount, four strings, listPosition, isViewAllVisible, then the
     * view-all configuration as a JSON string.
     */
    protected HomePageNode(Parcel in) {
        viewType = in.readString();
        homePageNodeDataList = in.createTypedArrayList(HomePageNodeData.CREATOR);
        viewName = in.readString();
        nid = in.readString();
        fieldImage = in.readString();
        bgColor = in.readString();
        textColor = in.readString();
        dateTextColor = in.readString();
        categoryid = in.readString();
        viewSource = in.readString();
        pagerUrl = in.readString();
        // The primitive readInt matches the writeInt for totalCount; switching only one side to
        // readValue would shift every field read after it.
        totalCount = in.readInt();
        category = in.readString();
        title = in.readString();
        date = in.readString();
        nextAlbumMsg = in.readString();
        listPosition = in.readInt();
        // This matches the writeValue in writeToParcel, so a null isViewAllVisible survives, and
        // the cast restores the Boolean from the Object that readValue returns.
        isViewAllVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Gson parses the JSON text written by writeToParcel; a null configuration was written as
        // the text null and parses back to null.
        viewAllConfiguartion = new Gson().fromJson(in.readString(), ViewAllConfiguartion.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(viewType);
        dest.writeTypedList(homePageNodeDataList);
        dest.writeString(viewName);
        dest.writeString(nid);
        dest.writeString(fieldImage);
        dest.writeString(bgColor);
        dest.writeString(textColor);
        dest.writeString(dateTextColor);
        dest.writeString(categoryid);
        dest.writeString(viewSource);
        dest.writeString(pagerUrl);
        dest.writeInt(totalCount);
        dest.writeString(category);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(nextAlbumMsg);
        dest.writeInt(listPosition);
        // writeValue adds a type tag, which lets a null Boolean be written without unboxing.
        dest.writeValue(isViewAllVisible);
        // The configuration is flattened with Gson, so it needs no Parcel support of its own; a
        // null configuration becomes the text null, which the constructor turns back into null.
        dest.writeString(new Gson().toJson(viewAllConfiguartion));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPagerUrl() {
        return pagerUrl;
    }

    public void setPagerUrl(String pagerUrl) {
        this.pagerUrl = pagerUrl;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    /**
     * Android uses this to rebuild a HomePageNode from a Parcel and to size arrays of them, and it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<HomePageNode> CREATOR = new Creator<HomePageNode>() {
        @Override
        public HomePageNode createFromParcel(Parcel in) {
            return new HomePageNode(in);
        }

        @Override
        public HomePageNode[] newArray(int size) {
            return new HomePageNode[size];
        }
    };

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getDateTextColor() {
        return dateTextColor;
    }

    public void setDateTextColor(String dateTextColor) {
        this.dateTextColor = dateTextColor;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public ArrayList<HomePageNodeData> getHomePageNodeDataList() {
        return homePageNodeDataList;
    }

    public void setHomePageNodeDataList(ArrayList<HomePageNodeData> homePageNodeDataList) {
        this.homePageNodeDataList = homePageNodeDataList;
    }

    public String getViewName() {
        return viewName;
    }

    public String getViewSource() {
        return viewSource;
    }

    public void setViewSource(String viewSource) {
        this.viewSource = viewSource;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNextAlbumMsg() {
        return nextAlbumMsg;
    }

    public void setNextAlbumMsg(String nextAlbumMsg) {
        this.nextAlbumMsg = nextAlbumMsg;
    }

    /**
     * Gson uses this no-arg constructor when one is present and then sets the fields directly from
     * the JSON.
     */
    public HomePageNode() {
    }
}
