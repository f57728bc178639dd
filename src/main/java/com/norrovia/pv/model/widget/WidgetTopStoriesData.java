/*
 * Holds one widget entry from a JSON response, which Gson binds through each field's
 * @SerializedName key. One flat class carries story, video, ad, event and horoscope-named keys at
 * once. Most values are strings, Boolean wrappers or lists that stay null when their key is
 * absent, and most accessors copy the value or reference without checks. A few fields carry no
 * annotation and are matched only by field name, if at all. The class implements Serializable, so
 * Java serialization also needs the StoryItem and HomePageInnerData elements in its lists to be
 * serializable.
 */
package com.norrovia.pv.model.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.home.allnews.HomePageInnerData;
import com.norrovia.pv.model.home.allnews.StoryItem;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field stops earlier serialized copies from reading back.
 */
public class WidgetTopStoriesData implements Serializable {
    /**
     * remaining_count is kept as a string, so callers that need a number must parse it.
     */
    @SerializedName("remaining_count")
    @Expose
    private String remainingCount;
    /**
     * Boolean wrappers such as isVideo and isTimeEnable are null when their key is absent, so any
     * caller that unboxes them must check for null first.
     */
    @SerializedName("is_video")
    @Expose
    private Boolean isVideo;
    @SerializedName("is_time_enable")
    @Expose
    private Boolean isTimeEnable;
    /**
     * A primitive long, so a missing event_date leaves 0. It is separate from the string
     * field_event_date further down, and no code here converts one into the other.
     */
    @SerializedName("event_date")
    @Expose
    private long eventDate;

    /**
     * Written by two setters. setIsLive takes a primitive and can never store null, while setLive
     * takes a Boolean and can.
     */
    @SerializedName("is_live")
    @Expose
    private Boolean isLive;

    @SerializedName("custom_text")
    @Expose
    private String customText;
    @SerializedName("button_text")
    @Expose
    private String buttonText;

    /**
     * story_image and field_image are separate keys with separate getters; no getter falls back
     * from one to the other.
     */
    @SerializedName("story_image")
    @Expose
    private String storyImage;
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
    @SerializedName("authored_on")
    @Expose
    private String authoredOn;

    /**
     * Explicitly null until Gson or setStoryItems supplies the story_items list; getStoryItems
     * never substitutes an empty list.
     */
    @SerializedName("story_items")
    @Expose
    private List<StoryItem> storyItems = null;

    @SerializedName("video_id")
    @Expose
    private String videoId;


    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("tags")
    @Expose
    private List<String> tagsList;

    @SerializedName("authored_on_stamp")
    @Expose
    private String authoredOnStamp;

    @SerializedName("ads_id")
    @Expose
    private String adsId;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * id, nid, old_nid and sid arrive under separate keys and are all kept as strings; none of
     * them is derived from another.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The JSON indices are one lower than the field names: field_image_0 fills fieldImage1,
     * field_image_1 fills fieldImage2 and field_image_2 fills fieldImage3.
     */
    @SerializedName("field_image_0")
    @Expose
    private String fieldImage1;

    @SerializedName("field_image_1")
    @Expose
    private String fieldImage2;

    @SerializedName("field_image_2")
    @Expose
    private String fieldImage3;

    /**
     * The JSON key data fills a nested list of HomePageInnerData, so one widget entry can contain
     * further entries.
     */
    @SerializedName("data")
    @Expose
    private List<HomePageInnerData> allNewsInnerDataList;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("video_type")
    @Expose
    private String videoType;

    /**
     * field_categories fills category, and field_author fills fieldAuthored, so look fields up by
     * their JSON key rather than their name.
     */
    @SerializedName("field_categories")
    @Expose
    private String category;

    @SerializedName("field_author")
    @Expose
    private String fieldAuthored;

    /**
     * field_show_red_dot stays a nullable Boolean; unlike getIsLive, neither of its two getters
     * turns null into false.
     */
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


    @SerializedName("field_subhashita_text")
    @Expose
    private String fieldsubhashitaText;

    @SerializedName("field_day")
    @Expose
    private String fieldDay;

    @SerializedName("field_subhashita_author")
    @Expose
    private String fieldSubhashitaAuthor;


    /**
     * body, summary and description are three independent strings, and no getter falls back from
     * one to another.
     */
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


    @SerializedName("field_thumbnail")
    @Expose
    private String fieldThumbnail;

    @SerializedName("field_horoscope_day_special")
    @Expose
    private String fieldHoroscopeSpecial;

    @SerializedName("field_horoscope_rahu_kaal")
    @Expose
    private String fieldHoroscopeRahuKaal;


    @SerializedName("field_maha_nakshtra")
    @Expose
    private String fieldMahaNakshtra;

    @SerializedName("field_rutu")
    @Expose
    private String fieldRutu;

    @SerializedName("field_horoscope_sun_set")
    @Expose
    private String fieldSunSet;

    @SerializedName("field_horoscope_sun_rise")
    @Expose
    private String fieldSunRise;


    @SerializedName("field_horoscope_gulika_kal")
    @Expose
    private String fieldHoroscopeGulikaKal;

    @SerializedName("field_daily_nakshtra")
    @Expose
    private String fieldDailyNakshtra;

    /**
     * field_event_date is a string kept apart from the long eventDate; a response can fill either
     * one, both or neither.
     */
    @SerializedName("field_event_date")
    @Expose
    private String fieldEventDate;
    private boolean isVisible;

    @SerializedName("field_horoscope_today_star")
    @Expose
    private String fieldHoroscopeTodayStar;

    @SerializedName("field_day_description")
    @Expose
    private String fieldDayDescription;

    @SerializedName("field_watermark_image")
    @Expose
    private String fieldWatermarkImage;

    @SerializedName("horoscope_sharing_url")
    @Expose
    private String horoscopeSharingUrl;



    /**
     * The setPosition field is declared below its accessors. As an unannotated int it reads 0
     * until set, and a default Gson would bind it only to a key named setPosition.
     */
    public int getSetPosition() {
        return setPosition;
    }

    public void setSetPosition(int setPosition) {
        this.setPosition = setPosition;
    }
    /**
     * getIsTimeEnable and getTimeEnable return the same field, and setIsTimeEnable and
     * setTimeEnable both write it, so the two pairs are interchangeable.
     */
    public Boolean getIsTimeEnable() {
        return isTimeEnable;
    }

    private int setPosition;
    public void setIsTimeEnable(Boolean isTimeEnable) {
        this.isTimeEnable = isTimeEnable;
    }
    /**
     * Returns false when is_live was absent. isLive()
     * returns the same value as a Boolean that may be null.
     */
    public boolean getIsLive() {
        return Boolean.TRUE.equals(isLive);
    }

    /**
     * Autoboxes the argument, so after this call isLive() never returns null.
     */
    public void setIsLive(boolean live) {
        isLive = live;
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

    /**
     * Returns the same nullable reference as getFieldShowRedDot; the is prefix does not change a
     * missing key into false.
     */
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

    /**
     * Returns the stored list itself, so edits made by the caller change this entry.
     */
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

    /**
     * Returns 0 when event_date was absent from the JSON.
     */
    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public Boolean isLive() {
        return isLive;
    }

    /**
     * Accepts null, which getIsLive then reports as false.
     */
    public void setLive(Boolean live) {
        isLive = live;
    }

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

    /**
     * Gson reads names from the field annotations, so this value still binds to
     * field_horoscope_day_special, and field_rutu fills fieldRutu.
     */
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

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * readTime is public, unannotated and a long. A default Gson binds it to the key readTime, a
     * missing key leaves 0, and callers can bypass the accessors.
     */
    public long readTime;

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }


    public String getFieldHoroscopeTodayStar() {
        return fieldHoroscopeTodayStar;
    }

    public void setFieldHoroscopeTodayStar(String fieldHoroscopeTodayStar) {
        this.fieldHoroscopeTodayStar = fieldHoroscopeTodayStar;
    }

    public String getFieldDayDescription() {
        return fieldDayDescription;
    }

    public void setFieldDayDescription(String fieldDayDescription) {
        this.fieldDayDescription = fieldDayDescription;
    }

    public String getFieldWatermarkImage() {
        return fieldWatermarkImage;
    }

    public void setFieldWatermarkImage(String fieldWatermarkImage) {
        this.fieldWatermarkImage = fieldWatermarkImage;
    }

    public String getHoroscopeSharingUrl() {
        return horoscopeSharingUrl;
    }

    public void setHoroscopeSharingUrl(String horoscopeSharingUrl) {
        this.horoscopeSharingUrl = horoscopeSharingUrl;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
