/*
 * Lists article kinds, each carrying the string getType returns; letter case differs between
 * constants.
 */
package wd.rapr.lib.info.article;

public enum ArticleType {
    ARTICLE("ARTICLE"), PHOTO("PHOTO"), VIDEO("VIDEO"), LIVE("Live"), NAMMAKSHETRA("nammakshetra");
    private String type;
    ArticleType(String type) {
        this.type = type;
    }

    public String getType(){
        return type;
    }
}
