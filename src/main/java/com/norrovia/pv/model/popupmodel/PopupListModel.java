/*
 * Holds one option entry as an int id, a name, an image string and an int drawableRes, exposed
 * through plain getters and setters that store values unchanged with no checks.
 */
package com.norrovia.pv.model.popupmodel;

public class PopupListModel {
    /**
     * The fields have package access, so code in this package can read or write them without going
     * through the setters; ints start at 0 and strings at null.
     */
    int OptionID;
    String OptionName;
    String OptionImage;
    int drawableRes;

    public int getOptionID() {
        return OptionID;
    }

    public void setOptionID(int optionID) {
        OptionID = optionID;
    }

    public String getOptionName() {
        return OptionName;
    }

    public void setOptionName(String optionName) {
        OptionName = optionName;
    }

    public String getOptionImage() {
        return OptionImage;
    }

    public void setOptionImage(String optionImage) {
        OptionImage = optionImage;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }



}
