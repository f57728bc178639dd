/*
 * Holds the option list under option_items. It is Serializable so it can be written along with the
 * menu it belongs to.
 */
package com.norrovia.pv.model.moremenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The "more" options of the menu. */
public class More implements Serializable {
    @SerializedName("option_items")
    @Expose
    private List<OptionItem> optionItems;

    public List<OptionItem> getOptionItems() {
        return optionItems;
    }
}
