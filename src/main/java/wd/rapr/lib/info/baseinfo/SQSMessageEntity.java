/*
 * Mutable bean filled through its setters and turned into JSON on demand; the SerializedName
 * annotations, not the field names, fix the JSON keys, so renaming a field leaves the output
 * unchanged.
 */
package wd.rapr.lib.info.baseinfo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One article event of an ACTION packet; toString gives its JSON. Null fields are left out.
 */
public class SQSMessageEntity {

    @SerializedName("article_id")
    private String mArticleId;

    @SerializedName("device_id")
    private String mDeviceId;

    @SerializedName("event")
    private String mEvent;

    @SerializedName("pub_date")
    private String mPubDate;

    @SerializedName("type")
    private String mType;

    @SerializedName("category")
    private String mCategory;

    /**
     * Weight is kept as a string, so the JSON holds it quoted, for example "weight":"2" rather
     * than a number.
     */
    @SerializedName("weight")
    private String mWeight;

    @SerializedName("tags")
    private ArrayList<String> mTags;

    public void setArticleId(String articleId) {
        this.mArticleId = articleId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setEvent(String event) {
        this.mEvent = event;
    }

    public void setPubDate(String pubDate) {
        this.mPubDate = pubDate;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public void setWeight(String weight) {
        this.mWeight = weight;
    }

    public void setTags(ArrayList<String> tags) {
        this.mTags = tags;
    }

    @Override
    public String toString() {
        // A new Gson is made for each call, and the tags list is written as a JSON array of
        // strings.
        return new Gson().toJson(this);
    }
}
