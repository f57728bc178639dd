/*
 * Holds the descriptive data of one article: its id, attached event, publication date, type, and
 * optional category, weight and tags. Instances come either from the public constructor, which
 * accepts any values, or from the nested Builder, whose build checks the four required fields
 * before calling that constructor. After creation only getters are offered, so the fields stay
 * fixed, apart from the tag list, which is kept by reference.
 */
package wd.rapr.lib.info.article;

import android.text.TextUtils;

import java.util.ArrayList;

public class ArticleInfo {

    /**
     * The unique string for the article
     */
    private String mArticleId;

    /**
     * The event attached to this article
     */
    private Event mEvent;

    /**
     * The pub date of article
     */
    private String mPubDate;

    /**
     * Article type
     */
    private ArticleType mArticleType;

    /**
     * Article Category
     */
    private String mCategory;

    /**
     * Article Weight
     */
    private String mWeight;

    /**
     * Optional tags for article
     */
    private ArrayList<String> mTags;

    /**
     * Stores every argument as given with no checks; the tags list is kept by reference, so later
     * changes the caller makes to it show through getTags.
     */
    public ArticleInfo(String articleId, Event event, String pubDate, ArticleType type, String category, String weight, ArrayList<String> tags) {
        this.mArticleId = articleId;
        this.mEvent = event;
        this.mPubDate = pubDate;
        this.mArticleType = type;
        this.mCategory = category;
        this.mWeight = weight;
        this.mTags = tags;
    }

    public Event getEvent() {
        return mEvent;
    }

    public String getPubDate() {
        return mPubDate;
    }

    public String getArticleId() {
        return mArticleId;
    }

    public ArticleType getArticleType() {
        return mArticleType;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getWeight() {
        return mWeight;
    }

    public ArrayList<String> getTags() {
        return mTags;
    }

    /**
     * Collects values through chained setters that each return this builder; any field left unset
     * stays null.
     */
    public static class Builder {

        private String articleId;
        private Event event;
        private String pubDate;
        private ArticleType articleType;
        private String category;
        private String weight;
        private ArrayList<String> tags;

        public ArticleInfo.Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public ArticleInfo.Builder setWeight(String weight) {
            this.weight = weight;
            return this;
        }

        public ArticleInfo.Builder setTags(ArrayList<String> tags) {
            this.tags = tags;
            return this;
        }

        public ArticleInfo.Builder setId(String id) {
            this.articleId = id;
            return this;
        }

        public ArticleInfo.Builder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public ArticleInfo.Builder setPubDate(String pubDate) {
            this.pubDate = pubDate;
            return this;
        }

        public ArticleInfo.Builder setArticleType(ArticleType articleType) {
            this.articleType = articleType;
            return this;
        }

        /**
         * Checks run in this order and the first failure wins: articleId, event, pubDate,
         * articleType. Empty strings fail like null because TextUtils.isEmpty covers both, but the
         * thrown type is NullPointerException in every case. For example, setId("") with
         * everything else set throws "articleId cannot be null". Category, weight and tags are not
         * checked and may reach the instance as null.
         */
        public ArticleInfo build() {
            if (TextUtils.isEmpty(articleId)) {
                throw new NullPointerException("articleId cannot be null");
            }
            if (event == null) {
                throw new NullPointerException("Event cannot be null");
            }
            if (TextUtils.isEmpty(pubDate)) {
                throw new NullPointerException("pubDate cannot be null or empty");
            }
            if (articleType == null) {
                throw new NullPointerException("Article type cannot be null or empty");
            }
            return new ArticleInfo(articleId, event, pubDate, articleType, category, weight, tags);
        }
    }
}
