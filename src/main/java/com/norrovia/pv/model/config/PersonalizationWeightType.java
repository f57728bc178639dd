/*
 * Pairs an event name with its weight, both read as strings. Any arithmetic on the weight needs a
 * parse first, and a weight that is not numeric fails at that point.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Weight of one analytics event. */
public class PersonalizationWeightType {
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("weight")
    @Expose
    private String weight;

    public String getEvent() {
        return event;
    }

    public String getWeight() {
        return weight;
    }
}
