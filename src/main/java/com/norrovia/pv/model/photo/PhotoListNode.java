/*
 * Models one photo-list node from the server: title, category, author, dates, tags, a pager URL, a
 * total image count and a list of PhotoListData items. Gson fills it from JSON. The Parcel
 * constructor and writeToParcel let it travel as a Parcelable, with the nested items written and
 * rebuilt through PhotoListData's own parcel methods. It also implements Serializable.
 */
package com.norrovia.pv.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PhotoListNode implements Parcelable, Serializable {

    @SerializedName("next_album_msg")
    @Expose
    private String nextAlbumMsg;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("old_nid")
    @Expose
    private String oldNid;
    @SerializedName("view_type")
    @Expose
    private String viewType;
    /**
     * Null when data is absent from the JSON. writeTypedList and createTypedArrayList carry a null
     * list through the parcel as null.
     */
    @SerializedName("data")
    @Expose
    private java.util.List<PhotoListData> data = null;
    @SerializedName("view_name")
    @Expose
    private String viewName;

    /**
     * The Java name apiUrl differs from the JSON key pager_url. JSON payloads carry pager_url,
     * while code reads it through getApiUrl.
     */
    @SerializedName("pager_url")
    @Expose
    private String apiUrl;

    /**
     * This is a primitive int, so a missing total_image_count deserializes to 0 rather than null,
     * and callers cannot tell an absent value from a real zero.
     */
    @Expose
    @SerializedName("total_image_count")
    private int totalImageCount;

    @Expose
    @SerializedName("authored_on")
    private String authoredOn;

    /**
     * authored_on and authored_on_stamp are kept as separate strings; nothing here derives one
     * from the other.
     */
    @Expose
    @SerializedName("authored_on_stamp")
    private String authored_on_stamp;

    @Expose
    @SerializedName("tags")
    private List<String> tags;

    @Expose
    @SerializedName("field_author")
    private String fieldAuthor;

    @Expose
    @SerializedName("path")
    private String path;

    public PhotoListNode() {
    }

    /**
     * Sixteen reads mirror the sixteen writes in writeToParcel, in the same order.
     * authored_on_stamp is read before authoredOn, and totalImageCount comes last as an int. A new
     * field has to be added at the same position in both methods.
     */
    protected PhotoListNode(Parcel in) {
        nextAlbumMsg = in.readString();
        category = in.readString();
        title = in.readString();
        date = in.readString();
        nid = in.readString();
        oldNid = in.readString();
        viewType = in.readString();
        // Rebuilds each item with PhotoListData.CREATOR, which does not restore isPictureVisible.
        // For example, a node parceled with three visible items arrives with all three set to
        // false.
        data = in.createTypedArrayList(PhotoListData.CREATOR);
        viewName = in.readString();
        apiUrl = in.readString();
        authored_on_stamp = in.readString();
        tags = in.createStringArrayList();
        authoredOn = in.readString();
        fieldAuthor = in.readString();
        path = in.readString();
        totalImageCount = in.readInt();
    }

    /**
     * Required Parcelable hook: createFromParcel calls the Parcel constructor, and newArray
     * returns an array of nulls.
     */
    public static final Creator<PhotoListNode> CREATOR = new Creator<PhotoListNode>() {
        @Override
        public PhotoListNode createFromParcel(Parcel in) {
            return new PhotoListNode(in);
        }

        @Override
        public PhotoListNode[] newArray(int size) {
            return new PhotoListNode[size];
        }
    };

    public String getFieldAuthor() {
        return fieldAuthor;
    }

    public void setFieldAuthor(String fieldAuthor) {
        this.fieldAuthor = fieldAuthor;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public int getTotalImageCount() {
        return totalImageCount;
    }

    public void setTotalImageCount(int totalImageCount) {
        this.totalImageCount = totalImageCount;
    }

    public String getAuthored_on_stamp() {
        return authored_on_stamp;
    }

    public void setAuthored_on_stamp(String authored_on_stamp) {
        this.authored_on_stamp = authored_on_stamp;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Returns the same static CREATOR instance; it does not create a new one.
     */
    public static Creator<PhotoListNode> getCREATOR() {
        return CREATOR;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getNextAlbumMsg() {
        return nextAlbumMsg;
    }

    public void setNextAlbumMsg(String nextAlbumMsg) {
        this.nextAlbumMsg = nextAlbumMsg;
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

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getOldNid() {
        return oldNid;
    }

    public void setOldNid(String oldNid) {
        this.oldNid = oldNid;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public java.util.List<PhotoListData> getData() {
        return data;
    }

    public void setData(java.util.List<PhotoListData> data) {
        this.data = data;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextAlbumMsg);
        dest.writeString(category);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(nid);
        dest.writeString(oldNid);
        dest.writeString(viewType);
        // writeTypedList calls each element's writeToParcel, so PhotoListData's own field-order
        // rule also applies inside this parcel.
        dest.writeTypedList(data);
        dest.writeString(viewName);
        dest.writeString(apiUrl);
        dest.writeString(authored_on_stamp);
        dest.writeStringList(tags);
        dest.writeString(authoredOn);
        dest.writeString(fieldAuthor);
        dest.writeString(path);
        dest.writeInt(totalImageCount);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
