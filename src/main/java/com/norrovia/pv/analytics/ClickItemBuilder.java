/*
 * Carries the fields of one click analytics event, exposing them only through getters, and is
 * built with the nested Builder. Callers chain setters on a Builder from builder() and finish with
 * build(), which rejects a missing item name and caps the story title and hyperlink at 100
 * characters before passing every field to the constructor. Fields never set stay null, and the
 * time spent stays 0.
 */
package com.norrovia.pv.analytics;

import android.text.TextUtils;

public class ClickItemBuilder {
    private String itemName;
    private String itemCategory;
    private String screenName;
    private String cardPosition;
    private String hyperLink;
    private String scrollDepth;
    private long timeSpent;
    private String storyTitle;
    private String articleId;
    private String numberStoryVisited;
    private String keywordSuggestion;
    private String section;

    /**
     * The parameter order differs from the field order, with articleId third and section last;
     * build passes arguments in exactly this order, and because most are Strings a swapped pair
     * would still compile.
     */
    public ClickItemBuilder(String itemName, String itemCategory, String articleId, String screenName, String cardPosition, String hyperLink, String scrollDepth, long timeSpent, String storyTitle, String numberStoryVisited, String keywordSuggestion, String section) {
        this.itemName = itemName;
        this.itemCategory = itemCategory;
        this.articleId = articleId;
        this.screenName = screenName;
        this.cardPosition = cardPosition;
        this.hyperLink = hyperLink;
        this.scrollDepth = scrollDepth;
        this.timeSpent = timeSpent;
        this.storyTitle = storyTitle;
        this.numberStoryVisited = numberStoryVisited;
        this.keywordSuggestion = keywordSuggestion;
        this.section = section;
    }

    /**
     * Returns a new Builder on each call, so no state is shared between events.
     */
    public static Builder builder(){
        return new Builder();
    }

    public String getSection() {
        return section;
    }
    public String getItemName() {
        return itemName;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getCardPosition() {
        return cardPosition;
    }

    public String getHyperLink() {
        return hyperLink;
    }

    public String getScrollDepth() {
        return scrollDepth;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    public String getNumberStoryVisited() {
        return numberStoryVisited;
    }

    public String getKeywordSuggestion() {
        return keywordSuggestion;
    }

    /**
     * Every setter stores one value and returns this for chaining; setting a field twice keeps the
     * last value.
     */
    public static class Builder{
        private String itemName;
        private String itemCategory;
        private String screenName;
        private String cardPosition;
        private String hyperLink;
        private String scrollDepth;
        private long timeSpent;
        private String storyTitle;
        private String articleId;
        private String numberStoryVisited;
        private String keywordSuggestion;
        private String section;

        public Builder setSection(String section){
            this.section = section;
            return this;
        }

        public Builder setItemName(String itemName){
            this.itemName = itemName;
            return this;
        }
        public Builder setItemCategory(String itemCategory){
            this.itemCategory = itemCategory;
            return this;
        }
        public Builder setScreenName(String screenName){
            this.screenName = screenName;
            return this;
        }
        public Builder setCardPosition(String cardPosition){
            this.cardPosition = cardPosition;
            return this;
        }
        public Builder setHyperLink(String hyperLink){
            this.hyperLink = hyperLink;
            return this;
        }
        public Builder setScrollDepth(String scrollDepth){
            this.scrollDepth = scrollDepth;
            return this;
        }
        public Builder setTimeSpent(long timeSpent){
            this.timeSpent = timeSpent;
            return this;
        }
        public Builder setStoryTitle(String storyTitle){
            this.storyTitle = storyTitle;
            return this;
        }
        public Builder setNumberStoryVisited(String numberStoryVisited){
            this.numberStoryVisited = numberStoryVisited;
            return this;
        }
        public Builder setArticleId(String articleId){
            this.articleId = articleId;
            return this;
        }
        public Builder setKeywordSuggestion(String keywordSuggestion){
            this.keywordSuggestion = keywordSuggestion;
            return this;
        }

        public ClickItemBuilder build(){
            // A null name and an empty name are both rejected, and in both cases a
            // NullPointerException is thrown.
            if (TextUtils.isEmpty(this.itemName)){
                throw new NullPointerException("Item name cannot be null");
            }
            // A 150-character title becomes its first 100 characters, and a title of exactly 100
            // comes out unchanged; the truncation overwrites the Builder's own field, so a second
            // build sees the already-shortened value.
            if (!TextUtils.isEmpty(this.storyTitle) && this.storyTitle.length() >= 100){
                this.storyTitle =  this.storyTitle.substring(0, 100);
            }
            // The hyperlink follows the same 100-character cap as the story title.
            if (!TextUtils.isEmpty(this.hyperLink) && this.hyperLink.length() >= 100){
                this.hyperLink =  this.hyperLink.substring(0, 100);

            }
            return new ClickItemBuilder(itemName,itemCategory,articleId,screenName,cardPosition,hyperLink,scrollDepth,timeSpent,storyTitle, numberStoryVisited,keywordSuggestion, section);
        }
    }

}
