/*
 * Holds one item of a home news feed, filled from JSON by Gson and carried between Android
 * components as a Parcelable. Each JSON key maps to a field through @SerializedName, and @Expose
 * marks that field for Gson instances built to require the annotation. isVisible, setPosition and
 * readTime carry neither annotation and hold client-side state. The Parcel constructor and
 * writeToParcel read and write every field in one fixed sequence, so the two must change together.
 * compareTo sorts items in ascending readTime order.
 */
package com.norrovia.pv.model.home.allnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Natural ordering comes from readTime alone, so two items with equal readTime compare as 0 even
 * when their other fields differ; a TreeSet or sorted map keyed on this type would treat them as
 * duplicates.
 */
public class HomePageNodeData implements Parcelable, Comparable<HomePageNodeData> {
    @Expose
    @SerializedName("horoscope_sharing_url")
    private String horoscopeSharingUrl;
    @Expose
    @SerializedName("field_horoscope_today_star")
    private String fieldHoroscopeTodayStar;
    @Expose
    @SerializedName("field_day_description")
    private String fieldDayDescription;
    @Expose
    @SerializedName("field_watermark_image")
    private String fieldWatermarkImage;
    /**
     * Starts as null, and with the no-argument constructor in place it stays null when story_items
     * is absent, so callers must check before iterating.
     */
    @Expose
    @SerializedName("story_items")
    private List<StoryItem> storyItems = null;
    @Expose
    @SerializedName("field_categories")
    private String category;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * A primitive, so a missing event_date leaves 0 rather than null; it is separate from the
     * string field field_event_date.
     */
    @Expose
    @SerializedName("event_date")
    private long eventDate;

    /**
     * Reports the client-side visibility flag, which is false until setVisible is called or a
     * parcel restores it.
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    private boolean isVisible;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Gson can build instances through this constructor, so field initializers such as storyItems
     * = null run before JSON values are applied.
     */
    public HomePageNodeData() {
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Returns the raw Boolean, which is null when is_live was absent. getIsLive returns the same
     * field as a primitive, false when it is null.
     */
    public Boolean isLive() {
        return isLive;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }

    /**
     * Reads the same field as getIsTimeEnable; both return the raw Boolean, which is null when
     * is_time_enable was absent.
     */
    public Boolean getTimeEnable() {
        return isTimeEnable;
    }

    public void setTimeEnable(Boolean timeEnable) {
        isTimeEnable = timeEnable;
    }

    /**
     * Kept as a String like old_nid below; nothing in this class compares or converts the two.
     */
    @Expose
    @SerializedName("nid")
    private String nid;
    @Expose
    @SerializedName("old_nid")
    private String oldNid;
    @Expose
    @SerializedName("field_image")
    private String fieldImage;
    @Expose
    @SerializedName("field_event_date")
    private String fieldEventDate;
    @Expose
    @SerializedName("field_daily_nakshtra")
    private String fieldDailyNakshtra;
    @Expose
    @SerializedName("field_horoscope_gulika_kal")
    private String fieldHoroscopeGulikaKal;
    /**
     * Boxed so a missing is_video stays null; the parcel code uses writeValue and readValue to
     * keep that null.
     */
    @Expose
    @SerializedName("is_video")
    private Boolean isVideo;
    @Expose
    @SerializedName("authored_on")
    private String authoredOn;
    /**
     * Nested items under the JSON key data, parcelled as a typed list through
     * HomePageInnerData.CREATOR.
     */
    @Expose
    @SerializedName("data")
    private List<HomePageInnerData> allNewsInnerDataList;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("story_image")
    private String storyImage;
    @Expose
    @SerializedName("video_type")
    private String videoType;
    @Expose
    @SerializedName("field_thumbnail")
    private String fieldThumbnail;
    @Expose
    @SerializedName("custom_text")
    private String customText;
    @Expose
    @SerializedName("button_text")
    private String buttonText;
    /**
     * The JSON keys end in 0, 1 and 2 while the fields and their getters end in 1, 2 and 3.
     */
    @Expose
    @SerializedName("field_image_0")
    private String fieldImage1;
    @Expose
    @SerializedName("field_image_1")
    private String fieldImage2;
    @Expose
    @SerializedName("field_image_2")
    private String fieldImage3;
    /**
     * Kept as the String received, not as a number.
     */
    @Expose
    @SerializedName("remaining_count")
    private String remainingCount;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("video_id")
    private String videoId;
    @Expose
    @SerializedName("tags")
    private List<String> tagsList;

    @Expose
    @SerializedName("ads_id")
    private String adsId;
    /**
     * Stored as text; this class parses neither authored_on nor authored_on_stamp.
     */
    @Expose
    @SerializedName("authored_on_stamp")
    private String authoredOnStamp;
    /**
     * Boxed, so it is null when field_show_red_dot was absent; isShowRedDot and getFieldShowRedDot
     * both return it as is.
     */
    @Expose
    @SerializedName("field_show_red_dot")
    private Boolean fieldShowRedDot;
    @Expose
    @SerializedName("field_namma_kshetra_city")
    private String fieldNammaKshetraCity;
    @Expose
    @SerializedName("field_date")
    private String fieldDate;
    @Expose
    @SerializedName("field_namma_kshetra_venue")
    private String fieldNammaKshetraVenue;


    @Expose
    @SerializedName("field_subhashita_text")
    private String fieldsubhashitaText;
    @Expose
    @SerializedName("field_subhashita_author")
    private String fieldSubhashitaAuthor;
    @Expose
    @SerializedName("field_day")
    private String fieldDay;
    @Expose
    @SerializedName("field_author")
    private String fieldAuthored;
    /**
     * Set by setLive with a Boolean that may be null, or by setIsLive with a primitive that boxes
     * to a non-null value.
     */
    @Expose
    @SerializedName("is_live")
    private Boolean isLive;

    @Expose
    @SerializedName("is_time_enable")
    private Boolean isTimeEnable;
    /**
     * Client-side position with no JSON key; it defaults to 0 and is parcelled with writeInt.
     */
    private int setPosition;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("sid")
    private String sid;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("bg_color")
    private String bgColor;

    @Expose
    @SerializedName("field_horoscope_sun_rise")
    private String fieldSunRise;

    @Expose
    @SerializedName("field_horoscope_sun_set")
    private String fieldSunSet;

    @Expose
    @SerializedName("field_rutu")
    private String fieldRutu;

    @Expose
    @SerializedName("field_maha_nakshtra")
    private String fieldMahaNakshtra;

    @Expose
    @SerializedName("field_horoscope_rahu_kaal")
    private String fieldHoroscopeRahuKaal;

    public String getHoroscopeSharingUrl() {
        return horoscopeSharingUrl;
    }

    public void setHoroscopeSharingUrl(String horoscopeSharingUrl) {
        this.horoscopeSharingUrl = horoscopeSharingUrl;
    }

    public String getFieldHoroscopeRahuKaal() {
        return fieldHoroscopeRahuKaal;
    }

    public void setFieldHoroscopeRahuKaal(String fieldHoroscopeRahuKaal) {
        this.fieldHoroscopeRahuKaal = fieldHoroscopeRahuKaal;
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

    public String getFieldSunSet() {
        return fieldSunSet;
    }

    public void setFieldSunSet(String fieldSunSet) {
        this.fieldSunSet = fieldSunSet;
    }

    public String getFieldSunRise() {
        return fieldSunRise;
    }

    public void setFieldSunRise(String fieldSunRise) {
        this.fieldSunRise = fieldSunRise;
    }

    public String getFieldHoroscopeGulikaKal() {
        return fieldHoroscopeGulikaKal;
    }

    public void setFieldHoroscopeGulikaKal(String fieldHoroscopeGulikaKal) {
        this.fieldHoroscopeGulikaKal = fieldHoroscopeGulikaKal;
    }

    public String getFieldDailyNakshtra() {
        return fieldDailyNakshtra;
    }

    public void setFieldDailyNakshtra(String fieldDailyNakshtra) {
        this.fieldDailyNakshtra = fieldDailyNakshtra;
    }

    @SerializedName("field_rutu")
    public String getFieldHoroscopeSpecial() {
        return fieldHoroscopeSpecial;
    }

    public void setFieldHoroscopeSpecial(String fieldHoroscopeSpecial) {
        this.fieldHoroscopeSpecial = fieldHoroscopeSpecial;
    }

    /**
     * Declared after its accessors; it is filled from field_horoscope_day_special and parcelled
     * between fieldDailyNakshtra and fieldHoroscopeRahuKaal.
     */
    @SerializedName("field_horoscope_day_special")
    @Expose
    private String fieldHoroscopeSpecial;

    public String getFieldEventDate() {
        return fieldEventDate;
    }

    public void setFieldEventDate(String fieldEventDate) {
        this.fieldEventDate = fieldEventDate;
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

    /**
     * Returns false when is_live was absent. isLive() returns the same value as a Boolean that may
     * be null.
     */
    public boolean getIsLive() {
        return Boolean.TRUE.equals(isLive);
    }

    /**
     * The primitive argument boxes to TRUE or FALSE, so after this call isLive() no longer returns
     * null.
     */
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

    /**
     * Returns the raw Boolean, the same field as getFieldShowRedDot; it is null when
     * field_show_red_dot was absent.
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
     * Returns the list reference itself, not a copy, so changes made by the caller show up in this
     * object.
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


    /**
     * Static accessor for the same CREATOR instance declared at the end of the class.
     */
    public static Creator<HomePageNodeData> getCREATOR() {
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

    /**
     * No setter exists for this field or for fieldHoroscopeTodayStar; they are set only by Gson or
     * by the Parcel constructor.
     */
    public String getFieldDayDescription() {
        return fieldDayDescription;
    }

    public String getFieldHoroscopeTodayStar() {
        return fieldHoroscopeTodayStar;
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
     * Client-side value with no JSON key; it is the only input to compareTo.
     */
    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    /**
     * Public as well as reachable through getReadTime and setReadTime; it defaults to 0, so unset
     * items sort before any item with a positive readTime.
     */
    public long readTime;

    /**
     * Returns a negative, zero or positive value from the difference of the two readTime values,
     * giving ascending order. For example, 5000 against 2000 gives 3000 and puts this item after
     * the other; 2000 against 5000 gives -3000.
     */
    @Override
    public int compareTo(HomePageNodeData homePageNodeData) {
        // The long widens to double, so the subtraction below is done in double; casting a
        // difference beyond int range back to int clamps it to Integer.MAX_VALUE or
        // Integer.MIN_VALUE, which keeps its sign.
        double time = homePageNodeData.getReadTime();
        return (int) (this.readTime - time);
    }

    public String getFieldWatermarkImage() {
        return fieldWatermarkImage;
    }

    public void setFieldWatermarkImage(String fieldWatermarkImage) {
        this.fieldWatermarkImage = fieldWatermarkImage;
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading each field at the same
     * position it was written; a read out of step shifts every later value into the wrong field.
     * Adding a field means adding its read here and its write there at the same place.
     */
    protected HomePageNodeData(Parcel in) {
        category = in.readString();
        title = in.readString();
        eventDate = in.readLong();
        type = in.readString();
        nid = in.readString();
        oldNid = in.readString();
        fieldImage = in.readString();
        fieldWatermarkImage = in.readString();
        // readValue returns null, TRUE or FALSE as written by writeValue, so an absent flag stays
        // null after the round trip.
        isVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        authoredOn = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing data
        // list stays missing.
        allNewsInnerDataList = in.createTypedArrayList(HomePageInnerData.CREATOR);
        duration = in.readString();
        storyItems = in.createTypedArrayList(StoryItem.CREATOR);
        path = in.readString();
        storyImage = in.readString();
        videoType = in.readString();
        fieldThumbnail = in.readString();
        customText = in.readString();
        buttonText = in.readString();
        fieldImage1 = in.readString();
        fieldImage2 = in.readString();
        fieldImage3 = in.readString();
        remainingCount = in.readString();
        url = in.readString();
        id = in.readString();
        body = in.readString();
        videoId = in.readString();
        // Pairs with writeStringList; a null tags list comes back as null.
        tagsList = in.createStringArrayList();
        adsId = in.readString();
        authoredOnStamp = in.readString();
        fieldShowRedDot = (Boolean) in.readValue(Boolean.class.getClassLoader());
        fieldNammaKshetraCity = in.readString();
        fieldDate = in.readString();
        fieldNammaKshetraVenue = in.readString();
        fieldsubhashitaText = in.readString();
        fieldSubhashitaAuthor = in.readString();
        fieldDay = in.readString();
        fieldAuthored = in.readString();
        isLive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isTimeEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        summary = in.readString();
        sid = in.readString();
        description = in.readString();
        bgColor = in.readString();
        fieldEventDate = in.readString();
        fieldHoroscopeGulikaKal = in.readString();
        fieldDailyNakshtra = in.readString();
        fieldHoroscopeSpecial = in.readString();
        fieldHoroscopeRahuKaal = in.readString();
        fieldRutu = in.readString();
        fieldSunRise = in.readString();
        fieldSunSet = in.readString();
        fieldMahaNakshtra = in.readString();
        fieldDayDescription = in.readString();
        fieldHoroscopeTodayStar = in.readString();
        horoscopeSharingUrl = in.readString();
        // The three client-side fields come last, matching the tail of writeToParcel: an int, then
        // a byte read back as a boolean, then a long.
        setPosition = in.readInt();
        // Any non-zero byte means true; writeToParcel only writes 1 or 0.
        isVisible = in.readByte() != 0;
        readTime = in.readLong();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including the client-side ones, in the order the Parcel constructor
     * reads them; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(title);
        dest.writeLong(eventDate);
        dest.writeString(type);
        dest.writeString(nid);
        dest.writeString(oldNid);
        dest.writeString(fieldImage);
        dest.writeString(fieldWatermarkImage);
        // Uses writeValue rather than a byte so that a null Boolean stays distinct from false.
        dest.writeValue(isVideo);
        dest.writeString(authoredOn);
        // Writes each HomePageInnerData through its own writeToParcel, or a -1 length marker when
        // the list is null.
        dest.writeTypedList(allNewsInnerDataList);
        dest.writeString(duration);
        dest.writeTypedList(storyItems);
        dest.writeString(path);
        dest.writeString(storyImage);
        dest.writeString(videoType);
        dest.writeString(fieldThumbnail);
        dest.writeString(customText);
        dest.writeString(buttonText);
        dest.writeString(fieldImage1);
        dest.writeString(fieldImage2);
        dest.writeString(fieldImage3);
        dest.writeString(remainingCount);
        dest.writeString(url);
        dest.writeString(id);
        dest.writeString(body);
        dest.writeString(videoId);
        dest.writeStringList(tagsList);
        dest.writeString(adsId);
        dest.writeString(authoredOnStamp);
        dest.writeValue(fieldShowRedDot);
        dest.writeString(fieldNammaKshetraCity);
        dest.writeString(fieldDate);
        dest.writeString(fieldNammaKshetraVenue);
        dest.writeString(fieldsubhashitaText);
        dest.writeString(fieldSubhashitaAuthor);
        dest.writeString(fieldDay);
        dest.writeString(fieldAuthored);
        dest.writeValue(isLive);
        dest.writeValue(isTimeEnable);
        dest.writeString(summary);
        dest.writeString(sid);
        dest.writeString(description);
        dest.writeString(bgColor);
        dest.writeString(fieldEventDate);
        dest.writeString(fieldHoroscopeGulikaKal);
        dest.writeString(fieldDailyNakshtra);
        dest.writeString(fieldHoroscopeSpecial);
        dest.writeString(fieldHoroscopeRahuKaal);
        dest.writeString(fieldRutu);
        dest.writeString(fieldSunRise);
        dest.writeString(fieldSunSet);
        dest.writeString(fieldMahaNakshtra);
        dest.writeString(fieldDayDescription);
        dest.writeString(fieldHoroscopeTodayStar);
        dest.writeString(horoscopeSharingUrl);
        dest.writeInt(setPosition);
        // Encodes the boolean as 1 or 0, which the Parcel constructor reads back by comparing
        // against 0.
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeLong(readTime);
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the type; createFromParcel
     * hands off to the protected constructor.
     */
    public static final Parcelable.Creator<HomePageNodeData> CREATOR = new Parcelable.Creator<HomePageNodeData>() {
        @Override
        public HomePageNodeData createFromParcel(Parcel in) {
            return new HomePageNodeData(in);
        }

        @Override
        public HomePageNodeData[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill.
            return new HomePageNodeData[size];
        }
    };
}
