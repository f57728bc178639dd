/*
 * Carries one article's details, mostly as strings, and is Parcelable so it can be passed between
 * Android components. Instances come from the public constructor or from the nested Builder, whose
 * build method caps the title at 100 characters before calling that constructor. sectionName is
 * outside both paths and can only be set afterwards through its setter. writeToParcel and the
 * Parcel constructor carry all twelve fields and must use the same fixed order.
 */
package com.norrovia.pv.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class ArticleBuilder implements Parcelable {
    /**
     * isBookmarked and isRecommended are stored as strings, so they hold whatever text the caller
     * passed; nothing here parses them.
     */
    private String articleId, articleCategory, title, timeSpent, isBookmarked, isRecommended, sharingMedium,pubDate, articleType, sectionName;
    /**
     * Holds the list reference it was given, not a copy, so later changes to that list show up
     * here.
     */
    private ArrayList<String> tagList;
    /**
     * A primitive int, so it is 0 when the Builder never sets it.
     */
    private int scrollDepth;

  public String getSectionName() {
    return sectionName;
  }

  /**
   * Neither the constructor nor the Builder accepts sectionName, so this setter is the only way to
   * set it.
   */
  public void setSectionName(String sectionName) {
    this.sectionName = sectionName;
  }

  public ArrayList<String> getTagList() {
        return tagList;
    }

    /**
     * Assigns every field except sectionName, which stays null until setSectionName is called;
     * unlike Builder.build, this applies no title length limit.
     */
    public ArticleBuilder(String articleId, String articleCategory, String title, String timeSpent,
                           String isBookmarked, String isRecommended, int scrollDepth,
                           String sharingMedium,String pubDate,ArrayList<String> tagList, String articleType) {
        this.articleId = articleId;
        this.articleCategory = articleCategory;
        this.title = title;
        this.timeSpent = timeSpent;
        this.isBookmarked = isBookmarked;
        this.isRecommended = isRecommended;
        this.scrollDepth = scrollDepth;
        this.sharingMedium = sharingMedium;
        this.pubDate=pubDate;
        this.tagList=tagList;
        this.articleType = articleType;
    }

    /**
     * Each call returns a new Builder, so values set on one article never carry over to the next.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getArticleType() {
        return articleType;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleCategory() {
        return articleCategory;
    }

    public int getScrollDepth() {
        return scrollDepth;
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }

    public String getIsRecommended() {
        return isRecommended;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public String getTitle() {
        return title;
    }

    public String getSharingMedium() {
        return sharingMedium;
    }

    public String getPubDate() {
        return pubDate;
    }

    /**
     * One of two setters on the built object, so sharingMedium can be changed after construction.
     */
    public void setSharingMedium(String sharingMedium) {
        this.sharingMedium = sharingMedium;
    }

    /**
     * Collects values through chained setters that each return this; any field left unset reaches
     * the constructor as null, or as 0 for scrollDepth.
     */
    public static class Builder {
        private String articleId, articleCategory, title, timeSpent, isBookmarked, isRecommended, sharingMedium,pubDate, articleType;
        private ArrayList<String> tagList;
        private int scrollDepth;

        public Builder setArticleType(String articleType) {
          this.articleType = articleType;
          return this;
        }

        public Builder setTagList(ArrayList<String> tagList) {
            this.tagList = tagList;
            return this;
        }
         /**
          * The method name is spelled this way, so callers must use it as written.
          */
         public Builder setSharingMeduim(String sharingMedium){
            this.sharingMedium=sharingMedium;
            return this;
        }

        public Builder setPubDate(String pubDate) {
            this.pubDate = pubDate;
            return this;
        }
        public Builder setScrollDepth(int scrollDepth) {
            this.scrollDepth = scrollDepth;
            return this;
        }

        public Builder setArticleId(String articleId) {
            this.articleId = articleId;
            return this;
        }


        public Builder setArticleCategory(String articleCategory) {
            this.articleCategory = articleCategory;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTimeSpent(String timeSpent) {
            this.timeSpent = timeSpent;
            return this;
        }

        public Builder setIsBookmarked(String isBookmarked) {
            this.isBookmarked = isBookmarked;
            return this;
        }

        public Builder setIsRecommended(String isRecommended) {
            this.isRecommended = isRecommended;
            return this;
        }

        /**
         * TextUtils.isEmpty skips null and empty titles. A 150-character title becomes its first
         * 100 characters, while one of exactly 100 is cut to itself and stays the same. The
         * shortened text is stored back in the Builder's title field, so a later build from the
         * same Builder gets the cut version.
         */
        public ArticleBuilder build() {
            if (!TextUtils.isEmpty(title)) {
                if (title.length() >= 100) {
                    title = title.substring(0, 100);
                }
            }
            return new ArticleBuilder(articleId, articleCategory, title, timeSpent, isBookmarked,
                    isRecommended, scrollDepth, sharingMedium, pubDate , tagList , articleType);
        }
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds an instance through the protected Parcel
     * constructor.
     */
    public static final Creator<ArticleBuilder> CREATOR = new Creator<ArticleBuilder>() {
        @Override
        public ArticleBuilder createFromParcel(Parcel in) {
            return new ArticleBuilder(in);
        }

        @Override
        public ArticleBuilder[] newArray(int size) {
            return new ArticleBuilder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor below; adding or moving a
     * field in one place but not the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.articleId);
        dest.writeString(this.articleCategory);
        dest.writeString(this.title);
        dest.writeString(this.timeSpent);
        dest.writeString(this.isBookmarked);
        dest.writeString(this.isRecommended);
        dest.writeInt(this.scrollDepth);
        dest.writeString(this.sharingMedium);
        dest.writeString(this.pubDate);
        // Paired with createStringArrayList on the read side, which builds a new list.
        dest.writeStringList(this.tagList);
        dest.writeString(this.articleType);
        dest.writeString(this.sectionName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, ending with sectionName.
     */
    protected ArticleBuilder(Parcel in) {
        this.articleId = in.readString();
        this.articleCategory = in.readString();
        this.title = in.readString();
        this.timeSpent = in.readString();
        this.isBookmarked = in.readString();
        this.isRecommended = in.readString();
        this.scrollDepth = in.readInt();
        this.sharingMedium = in.readString();
        this.pubDate=in.readString();
        this.tagList=in.createStringArrayList();
        this.articleType = in.readString();
        this.sectionName=in.readString();
    }
}
