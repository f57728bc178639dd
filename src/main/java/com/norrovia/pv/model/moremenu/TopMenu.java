/*
 * Holds the top row entries under top_menu_items. It is Serializable so it can be written with the
 * menu.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The top row of the menu. */
public class TopMenu implements Serializable {
    @SerializedName("top_menu_items")
    @Expose
    private List<TopMenuItem> topMenuItemList;

    public List<TopMenuItem> getTopMenuItemList() {
        return topMenuItemList;
    }
}
