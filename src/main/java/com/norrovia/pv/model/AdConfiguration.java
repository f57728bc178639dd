/*
 * Holds advertising settings that Gson reads from JSON, filling each field from the key in its
 * SerializedName annotation. String fields carry the values for the article and home placements,
 * and Boolean fields turn those placements on or off. Serializable lets the whole object be
 * written out through Java serialization.
 */
package com.norrovia.pv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a reference type, so a missing or null key leaves the field null rather than
 * false or empty.
 */
public class AdConfiguration implements Serializable {
    @SerializedName("article_consumption")
    @Expose
    private String articleConsumption;

  /**
   * This key gets its own field next to articleConsumption; the SerializedName string must match
   * the server key exactly, whatever the field is called.
   */
  @SerializedName("article_consumption_bottom")
  @Expose
  private String articleConsumptionBottom;

    @SerializedName("article_footer_sticky_banner")
    @Expose
    private String articleFooterStickyBanner;
    @SerializedName("home_footer_sticky_banner")
    @Expose
    private String homeFooterStickyBanner;
    /**
     * The show flags are Boolean wrappers, so using one directly in an if statement throws
     * NullPointerException when its key was absent.
     */
    @SerializedName("show_article_footer_sticky_banner")
    @Expose
    private Boolean showArticleFooterStickyBanner;
    @SerializedName("show_home_footer_sticky_banner")
    @Expose
    private Boolean showHomeFooterStickyBanner;


    /**
     * The field name ends in Ad while the key ends in ads; only the annotation value decides which
     * JSON key fills it.
     */
    @SerializedName("show_article_consumption_ads")
    @Expose
    private Boolean showArticleConsumptionAd;

    public String getArticleConsumption() {
        return articleConsumption;
    }

    public void setArticleConsumption(String articleConsumption) {
        this.articleConsumption = articleConsumption;
    }

    public String getArticleFooterStickyBanner() {
        return articleFooterStickyBanner;
    }

    public void setArticleFooterStickyBanner(String articleFooterStickyBanner) {
        this.articleFooterStickyBanner = articleFooterStickyBanner;
    }

    public String getHomeFooterStickyBanner() {
        return homeFooterStickyBanner;
    }

    public void setHomeFooterStickyBanner(String homeFooterStickyBanner) {
        this.homeFooterStickyBanner = homeFooterStickyBanner;
    }

    public Boolean getShowArticleFooterStickyBanner() {
        return showArticleFooterStickyBanner;
    }

    public void setShowArticleFooterStickyBanner(Boolean showArticleFooterStickyBanner) {
        this.showArticleFooterStickyBanner = showArticleFooterStickyBanner;
    }

    public Boolean getShowHomeFooterStickyBanner() {
        return showHomeFooterStickyBanner;
    }

    public void setShowHomeFooterStickyBanner(Boolean showHomeFooterStickyBanner) {
        this.showHomeFooterStickyBanner = showHomeFooterStickyBanner;
    }


    public Boolean getShowArticleConsumptionAd() {
        return showArticleConsumptionAd;
    }

    public void setShowArticleConsumptionAd(Boolean showArticleConsumptionAd) {
        this.showArticleConsumptionAd = showArticleConsumptionAd;
    }

  public String getArticleConsumptionBottom() {
    return articleConsumptionBottom;
  }

  public void setArticleConsumptionBottom(String articleConsumptionBottom) {
    this.articleConsumptionBottom = articleConsumptionBottom;
  }

}
