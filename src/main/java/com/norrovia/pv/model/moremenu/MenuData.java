/*
 * Top-level container for the menu response: Gson fills its four fields from the more, top_menu,
 * categories and other_option keys, and callers reach each nested section through its getter. It
 * implements java.io.Serializable, so Java serialization of an instance also needs each non-null
 * nested object to be serializable.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuData implements Serializable {

    @SerializedName("more")
    @Expose
    private More more;
    @SerializedName("top_menu")
    @Expose
    private TopMenu topMenu;
    /**
     * This is a single object, not a list, even though the key is plural.
     */
    @SerializedName("categories")
    @Expose
    private MenuCategory categories;

    @SerializedName("other_option")
    @Expose
    private OtherOption otherOption;

    public More getMore() {
        return more;
    }

    public void setMore(More more) {
        this.more = more;
    }

    public TopMenu getTopMenu() {
        return topMenu;
    }

    public void setTopMenu(TopMenu topMenu) {
        this.topMenu = topMenu;
    }

    public MenuCategory getCategories() {
        return categories;
    }

    public void setCategories(MenuCategory categories) {
        this.categories = categories;
    }

    public OtherOption getOtherOption() {
        return otherOption;
    }

    public void setOtherOption(OtherOption otherOption) {
        this.otherOption = otherOption;
    }
}
