/*
 * Bean that Gson serialises inside an SQSMessage; cat_list, location and user_id are the wire
 * names, and a field never set is omitted.
 */
package wd.rapr.lib.info.baseinfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's chosen categories and location, the message of a PREF packet.
 */
public class SQSPrefEntity {

    @SerializedName("cat_list")
    private ArrayList<String> mCatList;

    @SerializedName("location")
    private String mLocation;

    @SerializedName("user_id")
    private String mUserId;

    public void setCatList(ArrayList<String> catList) {
        this.mCatList = catList;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }
}
