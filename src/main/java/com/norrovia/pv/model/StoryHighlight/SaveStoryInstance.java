/*
 * Gson-mapped pair of a story id and a list position, read from the JSON keys story_id and
 * position. Its setters let callers fill an instance before turning it to JSON, and an absent
 * position parses as 0.
 */
package com.norrovia.pv.model.StoryHighlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Last viewed item of a story highlight, kept as JSON in preferences. */
public class SaveStoryInstance {
    @SerializedName("position")
    @Expose
    private int position;
    /**
     * The stored key is story_id, so renaming this field leaves saved JSON readable.
     */
    @SerializedName("story_id")
    @Expose
    private String storyID;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStoryID() {
        return storyID;
    }

    public void setStoryID(String storyID) {
        this.storyID = storyID;
    }
}
