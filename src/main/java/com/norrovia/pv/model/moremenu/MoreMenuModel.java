/*
 * Top-level menu response holding a MenuData object and a success flag. Java serialization walks
 * every reachable field, so MenuData and everything below it must be Serializable too, or caching
 * fails.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The more-menu page (cached with Java serialization). */
public class MoreMenuModel implements Serializable {
    @SerializedName("data")
    @Expose
    private MenuData data;
    /**
     * Boxed, so it is null, not false, when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public MenuData getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }
}
