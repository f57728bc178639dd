/*
 * Holds one content item of a district page section, with optional JSON-mapped fields ranging from
 * titles, images and video ids to dates, venues and horoscope text, plus nested HomePageInnerData
 * and StoryItem lists. Gson fills the annotated fields by their JSON keys, several of which differ
 * from the Java names. setPosition and readTime have no annotation and are set in code. The Parcel
 * constructor and writeToParcel handle each field in one shared sequence that does not follow
 * declaration order, and compareTo orders items by readTime.
 */
package com.norrovia.pv.model.home.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageInnerData;
import com.norrovia.pv.model.home.allnews.StoryItem;

import java.util.List;

@SuppressWarnings({"DefaultAnnotationParam", "serial"})
public class DistrictPageNodeData implements Parcelable, Comparable<DistrictPageNodeData> {

    // Android finds this by name to rebuild items from a Parcel. DistrictNode relies on it to read
    // its item list.
    public static final Parcelable.Creator<DistrictPageNodeData> CREATOR = new Parcelable.Creator<DistrictPageNodeData>() {
        @Override
        public DistrictPageNodeData createFromParcel(Parcel source) {
            return new DistrictPageNodeData(source);
        }

        @Override
        public DistrictPageNodeData[] newArray(int size) {
            return new DistrictPageNodeData[size];
        }
    };
    // Filled from the JSON key "field_categories", not "category".
    @SerializedName("field_categories")
    @Expose
    private String category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("nid")
    @Expose
    private String nid;
    @SerializedName("old_nid")
    @Expose
    private String oldNid;
    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    // Boxed, so an absent key leaves null. It is parceled as a three-state byte to keep that null.
    @SerializedName("is_video")
    @Expose
    private Boolean isVideo;
    @SerializedName("authored_on")
    @Expose
    private String authoredOn;
    // Filled from the nested "data" array. Each entry is parceled through HomePageInnerData's own
    // Parcelable code.
    @SerializedName("data")
    @Expose
    private List<HomePageInnerData> allNewsInnerDataList;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("story_items")
    @Expose
    private List<StoryItem> storyItems = null;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("story_image")
    @Expose
    private String storyImage;

    // readTime is the only value compareTo uses, so changing it changes the sort position of this
    // item.
    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    // Public and without a JSON annotation, so it is set in code. It is parceled last.
    public long readTime;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("field_thumbnail")
    @Expose
    private String fieldThumbnail;
    @SerializedName("custom_text")
    @Expose
    private String customText;
    @SerializedName("button_text")
    @Expose
    private String buttonText;
    // The JSON keys are numbered from 0 and the Java names from 1: "field_image_0" lands in
    // fieldImage1, "field_image_1" in fieldImage2 and "field_image_2" in fieldImage3.
    @SerializedName("field_image_0")
    @Expose
    private String fieldImage1;
    @SerializedName("field_image_1")
    @Expose
    private String fieldImage2;
    @SerializedName("field_image_2")
    @Expose
    private String fieldImage3;
    // Kept as the raw JSON string; nothing here parses it into a number.
    @SerializedName("remaining_count")
    @Expose
    private String remainingCount;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("tags")
    @Expose
    private List<String> tagsList;
    @SerializedName("ads_id")
    @Expose
    private String adsId;
    @SerializedName("authored_on_stamp")
    @Expose
    private String authoredOnStamp;
    // Boxed Boolean, so an absent key yields null.
    @SerializedName("field_show_red_dot")
    @Expose
    private Boolean fieldShowRedDot;
    @SerializedName("field_namma_kshetra_city")
    @Expose
    private String fieldNammaKshetraCity;
    @SerializedName("field_date")
    @Expose
    private String fieldDate;
    @SerializedName("field_namma_kshetra_venue")
    @Expose
    private String fieldNammaKshetraVenue;
    @SerializedName("field_event_date")
    @Expose
    private String fieldEventDate;
    @SerializedName("field_daily_nakshtra")
    @Expose
    private String fieldDailyNakshtra;
    @SerializedName("field_horoscope_gulika_kal")
    @Expose
    private String fieldHoroscopeGulikaKal;
    // The key "field_horoscope_sun_rise" maps to fieldSunRise, and "field_horoscope_sun_set" below
    // maps to fieldSunSet.
    @SerializedName("field_horoscope_sun_rise")
    @Expose
    private String fieldSunRise;
    @SerializedName("field_horoscope_sun_set")
    @Expose
    private String fieldSunSet;
    @SerializedName("field_rutu")
    @Expose
    private String fieldRutu;
    @SerializedName("field_maha_nakshtra")
    @Expose
    private String fieldMahaNakshtra;
    @SerializedName("field_horoscope_rahu_kaal")
    @Expose
    private String fieldHoroscopeRahuKaal;
    // Filled from "field_horoscope_day_special", despite the shorter Java name.
    @SerializedName("field_horoscope_day_special")
    @Expose
    private String fieldHoroscopeSpecial;
    @SerializedName("field_subhashita_text")
    @Expose
    private String fieldsubhashitaText;
    @SerializedName("field_subhashita_author")
    @Expose
    private String fieldSubhashitaAuthor;
    @SerializedName("field_day")
    @Expose
    private String fieldDay;
    // Filled from the key "field_author".
    @SerializedName("field_author")
    @Expose
    private String fieldAuthored;
    // Primitive, unlike the other flags, so an absent key leaves false instead of null, and it is
    // parceled as a plain 1/0 byte.
    @SerializedName("is_live")
    @Expose
    private boolean isLive;
    @SerializedName("is_time_enable")
    @Expose
    private Boolean isTimeEnable;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("bg_color")
    @Expose
    private String bgColor;
    // Has no JSON annotation and is set through setSetPosition. It travels through the parcel just
    // before readTime.
    private int setPosition;

    // No-arg constructor for building items in code. Gson also uses a no-arg constructor when one
    // exists, so field initialisers such as storyItems = null run before the JSON values are
    // applied.
    public DistrictPageNodeData() {
    }

    // Each read must match the write at the same position in writeToParcel. A mismatch shifts
    // every later field and can misread strings, bytes and the trailing int and long.
    protected DistrictPageNodeData(Parcel in) {
        this.category = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.nid = in.readString();
        this.oldNid = in.readString();
        this.fieldImage = in.readString();
        int tmpIsVideo = in.readByte();
        // 0 restores null, 1 restores true, and 2 (or any other value) restores false.
        this.isVideo = tmpIsVideo == 0 ? null : tmpIsVideo == 1;
        this.authoredOn = in.readString();
        this.allNewsInnerDataList = in.createTypedArrayList(HomePageInnerData.CREATOR);
        this.duration = in.readString();
        this.storyItems = in.createTypedArrayList(StoryItem.CREATOR);
        this.path = in.readString();
        this.storyImage = in.readString();
        this.videoType = in.readString();
        this.fieldThumbnail = in.readString();
        this.customText = in.readString();
        this.buttonText = in.readString();
        this.fieldImage1 = in.readString();
        this.fieldImage2 = in.readString();
        this.fieldImage3 = in.readString();
        this.remainingCount = in.readString();
        this.url = in.readString();
        this.id = in.readString();
        this.body = in.readString();
        this.videoId = in.readString();
        // Pairs with writeStringList; a null list comes back as null.
        this.tagsList = in.createStringArrayList();
        this.adsId = in.readString();
        this.authoredOnStamp = in.readString();
        int tmpFieldShowRedDot = in.readByte();
        this.fieldShowRedDot = tmpFieldShowRedDot == 0 ? null : tmpFieldShowRedDot == 1;
        this.fieldNammaKshetraCity = in.readString();
        this.fieldDate = in.readString();
        this.fieldNammaKshetraVenue = in.readString();
        this.fieldsubhashitaText = in.readString();
        this.fieldSubhashitaAuthor = in.readString();
        this.fieldDay = in.readString();
        this.fieldAuthored = in.readString();
        // Any non-zero byte reads as true, matching the 1/0 written for this primitive flag.
        this.isLive = in.readByte() != 0;
        int tmpIsTimeEnable = in.readByte();
        // Same three-state decoding as isVideo, so a missing value stays null.
        this.isTimeEnable = tmpIsTimeEnable == 0 ? null : tmpIsTimeEnable == 1;
        this.summary = in.readString();
        this.sid = in.readString();
        this.description = in.readString();
        this.bgColor = in.readString();
        // The horoscope and event-date strings are read after bgColor rather than in declaration
        // order, because writeToParcel writes them there.
        this.fieldDailyNakshtra = in.readString();
        this.fieldEventDate = in.readString();
        this.fieldHoroscopeGulikaKal = in.readString();
        this.fieldSunRise = in.readString();
        this.fieldSunSet = in.readString();
        this.fieldRutu = in.readString();
        this.fieldMahaNakshtra = in.readString();
        this.fieldHoroscopeRahuKaal = in.readString();
        this.fieldHoroscopeSpecial = in.readString();
        this.setPosition = in.readInt();
        // setPosition (int) and readTime (long) close the sequence, so appended fields go after
        // them on both sides.
        this.readTime = in.readLong();
    }

    // isLive/setLive and getIsLive/setIsLive below read and write the same field.
    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    // getTimeEnable/setTimeEnable and getIsTimeEnable/setIsTimeEnable share the same Boolean
    // field, which may be null.
    public Boolean getTimeEnable() {
        return isTimeEnable;
    }

    public void setTimeEnable(Boolean timeEnable) {
        isTimeEnable = timeEnable;
    }

    public String getFieldEventDate() {
        return fieldEventDate;
    }

    public void setFieldEventDate(String fieldEventDate) {
        this.fieldEventDate = fieldEventDate;
    }

    public String getFieldDailyNakshtra() {
        return fieldDailyNakshtra;
    }

    public void setFieldDailyNakshtra(String fieldDailyNakshtra) {
        this.fieldDailyNakshtra = fieldDailyNakshtra;
    }

    public String getFieldHoroscopeGulikaKal() {
        return fieldHoroscopeGulikaKal;
    }

    public void setFieldHoroscopeGulikaKal(String fieldHoroscopeGulikaKal) {
        this.fieldHoroscopeGulikaKal = fieldHoroscopeGulikaKal;
    }

    public String getFieldSunRise() {
        return fieldSunRise;
    }

    public void setFieldSunRise(String fieldSunRise) {
        this.fieldSunRise = fieldSunRise;
    }

    public String getFieldSunSet() {
        return fieldSunSet;
    }

    public void setFieldSunSet(String fieldSunSet) {
        this.fieldSunSet = fieldSunSet;
    }

    public String getFieldRutu() {
        return fieldRutu;
    }

    public void setFieldRutu(String fieldRutu) {
        this.fieldRutu = fieldRutu;
    }

    public String getFieldMahaNakshtra() {
        return fieldMahaNakshtra;
    }

    public void setFieldMahaNakshtra(String fieldMahaNakshtra) {
        this.fieldMahaNakshtra = fieldMahaNakshtra;
    }

    public String getFieldHoroscopeRahuKaal() {
        return fieldHoroscopeRahuKaal;
    }

    public void setFieldHoroscopeRahuKaal(String fieldHoroscopeRahuKaal) {
        this.fieldHoroscopeRahuKaal = fieldHoroscopeRahuKaal;
    }

    @SerializedName("field_rutu")
    public String getFieldHoroscopeSpecial() {
        return fieldHoroscopeSpecial;
    }

    public void setFieldHoroscopeSpecial(String fieldHoroscopeSpecial) {
        this.fieldHoroscopeSpecial = fieldHoroscopeSpecial;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getSummary() {
        return summary;
    }

    // Returns the position set in code; it defaults to 0 when nothing has set it.
    public int getSetPosition() {
        return setPosition;
    }

    public void setSetPosition(int setPosition) {
        this.setPosition = setPosition;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Boolean getIsTimeEnable() {
        return isTimeEnable;
    }

    public void setIsTimeEnable(Boolean isTimeEnable) {
        this.isTimeEnable = isTimeEnable;
    }

    public boolean getIsLive() {
        return isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public String getFieldAuthored() {
        return fieldAuthored;
    }

    public void setFieldAuthored(String fieldAuthored) {
        this.fieldAuthored = fieldAuthored;
    }

    public String getFieldsubhashitaText() {
        return fieldsubhashitaText;
    }

    public void setFieldsubhashitaText(String fieldsubhashitaText) {
        this.fieldsubhashitaText = fieldsubhashitaText;
    }

    public String getFieldSubhashitaAuthor() {
        return fieldSubhashitaAuthor;
    }

    public void setFieldSubhashitaAuthor(String fieldSubhashitaAuthor) {
        this.fieldSubhashitaAuthor = fieldSubhashitaAuthor;
    }

    public String getFieldDay() {
        return fieldDay;
    }

    public void setFieldDay(String fieldDay) {
        this.fieldDay = fieldDay;
    }

    // Returns the same Boxed value as getFieldShowRedDot. It can be null, so a caller that unboxes
    // it into a boolean needs a null check first.
    public Boolean isShowRedDot() {
        return fieldShowRedDot;
    }

    public void setFieldShowRedDot(Boolean fieldShowRedDot) {
        this.fieldShowRedDot = fieldShowRedDot;
    }

    public Boolean getFieldShowRedDot() {
        return fieldShowRedDot;
    }

    public String getFieldNammaKshetraCity() {
        return fieldNammaKshetraCity;
    }

    public void setFieldNammaKshetraCity(String fieldNammaKshetraCity) {
        this.fieldNammaKshetraCity = fieldNammaKshetraCity;
    }

    public String getFieldDate() {
        return fieldDate;
    }

    public void setFieldDate(String fieldDate) {
        this.fieldDate = fieldDate;
    }

    public String getFieldNammaKshetraVenue() {
        return fieldNammaKshetraVenue;
    }

    public void setFieldNammaKshetraVenue(String fieldNammaKshetraVenue) {
        this.fieldNammaKshetraVenue = fieldNammaKshetraVenue;
    }

    public String getAuthoredOnStamp() {
        return authoredOnStamp;
    }

    public void setAuthoredOnStamp(String authoredOnStamp) {
        this.authoredOnStamp = authoredOnStamp;
    }

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFieldImage1() {
        return fieldImage1;
    }

    public void setFieldImage1(String fieldImage1) {
        this.fieldImage1 = fieldImage1;
    }

    public String getFieldImage2() {
        return fieldImage2;
    }

    public void setFieldImage2(String fieldImage2) {
        this.fieldImage2 = fieldImage2;
    }

    public String getFieldImage3() {
        return fieldImage3;
    }

    public void setFieldImage3(String fieldImage3) {
        this.fieldImage3 = fieldImage3;
    }

    public String getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    // Static accessor for the same CREATOR instance used by Android's Parcel lookup.
    public static Creator<DistrictPageNodeData> getCREATOR() {
        return CREATOR;
    }

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getFieldThumbnail() {
        return fieldThumbnail;
    }

    public void setFieldThumbnail(String fieldThumbnail) {
        this.fieldThumbnail = fieldThumbnail;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    // getIsVideo and getVideo below return the same field, and setIsVideo and setVideo both
    // overwrite it.
    public Boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public List<HomePageInnerData> getAllNewsInnerDataList() {
        return allNewsInnerDataList;
    }

    public void setAllNewsInnerDataList(List<HomePageInnerData> allNewsInnerDataList) {
        this.allNewsInnerDataList = allNewsInnerDataList;
    }


    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<StoryItem> getStoryItems() {
        return storyItems;
    }

    public void setStoryItems(List<StoryItem> storyItems) {
        this.storyItems = storyItems;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStoryImage() {
        return storyImage;
    }

    public void setStoryImage(String storyImage) {
        this.storyImage = storyImage;
    }

    // Subtracts the other item's readTime from this one's and truncates the result to int, so
    // lists sort in ascending readTime. Example: 5000 against 2000 gives 3000.0, so this item
    // sorts after the other. A difference outside int range saturates at Integer.MAX_VALUE or
    // MIN_VALUE, and the sign stays correct.
    @Override
    public int compareTo(DistrictPageNodeData another) {
        double compare = another.getReadTime();
        return (int) (this.readTime - compare);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact sequence the Parcel constructor reads; the two methods must change
        // together.
        dest.writeString(this.category);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.nid);
        dest.writeString(this.oldNid);
        dest.writeString(this.fieldImage);
        // Three-state encoding: null as 0, true as 1, false as 2.
        dest.writeByte(this.isVideo == null ? (byte) 0 : this.isVideo ? (byte) 1 : (byte) 2);
        dest.writeString(this.authoredOn);
        // Writes the size and then each element through its own writeToParcel; null is written as
        // -1.
        dest.writeTypedList(this.allNewsInnerDataList);
        dest.writeString(this.duration);
        dest.writeTypedList(this.storyItems);
        dest.writeString(this.path);
        dest.writeString(this.storyImage);
        dest.writeString(this.videoType);
        dest.writeString(this.fieldThumbnail);
        dest.writeString(this.customText);
        dest.writeString(this.buttonText);
        dest.writeString(this.fieldImage1);
        dest.writeString(this.fieldImage2);
        dest.writeString(this.fieldImage3);
        dest.writeString(this.remainingCount);
        dest.writeString(this.url);
        dest.writeString(this.id);
        dest.writeString(this.body);
        dest.writeString(this.videoId);
        dest.writeStringList(this.tagsList);
        dest.writeString(this.adsId);
        dest.writeString(this.authoredOnStamp);
        dest.writeByte(this.fieldShowRedDot == null ? (byte) 0 : this.fieldShowRedDot ? (byte) 1 : (byte) 2);
        dest.writeString(this.fieldNammaKshetraCity);
        dest.writeString(this.fieldDate);
        dest.writeString(this.fieldNammaKshetraVenue);
        dest.writeString(this.fieldsubhashitaText);
        dest.writeString(this.fieldSubhashitaAuthor);
        dest.writeString(this.fieldDay);
        dest.writeString(this.fieldAuthored);
        // Two-state byte for the primitive flag; the reader treats any non-zero value as true.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTimeEnable == null ? (byte) 0 : this.isTimeEnable ? (byte) 1 : (byte) 2);
        dest.writeString(this.summary);
        dest.writeString(this.sid);
        dest.writeString(this.description);
        dest.writeString(this.bgColor);
        // The horoscope and event-date block is written here, after bgColor, to match where the
        // constructor reads it.
        dest.writeString(this.fieldDailyNakshtra);
        dest.writeString(this.fieldEventDate);
        dest.writeString(this.fieldHoroscopeGulikaKal);
        dest.writeString(this.fieldSunRise);
        dest.writeString(this.fieldSunSet);
        dest.writeString(this.fieldRutu);
        dest.writeString(this.fieldMahaNakshtra);
        dest.writeString(this.fieldHoroscopeRahuKaal);
        dest.writeString(this.fieldHoroscopeSpecial);
        dest.writeInt(this.setPosition);
        // readTime is written last, after setPosition, so the ordering used by compareTo survives
        // parceling.
        dest.writeLong(this.readTime);
    }
}
