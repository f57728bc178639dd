/*
 * Maps one element of the timeline list held by ConsumptionModel, carrying ids, title and authored
 * time as plain strings with matching getters and setters.
 */
package com.norrovia.pv.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeline {

    @Expose
    @SerializedName("nid")
    private String nid;
    @Expose
    @SerializedName("old_nid")
    private String oldNid;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Both time fields stay strings exactly as received; nothing here parses them, so formatting
     * or sorting by date is left to the reader.
     */
    @Expose
    @SerializedName("authored_on")
    private String authoredOn;
    @Expose
    @SerializedName("authored_on_stamp")
    private String authoredOnStamp;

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



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthoredOn() {
        return authoredOn;
    }

    public void setAuthoredOn(String authoredOn) {
        this.authoredOn = authoredOn;
    }

    public String getAuthoredOnStamp() {
        return authoredOnStamp;
    }

    public void setAuthoredOnStamp(String authoredOnStamp) {
        this.authoredOnStamp = authoredOnStamp;
    }

}
