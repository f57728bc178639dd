/*
 * Gson target for a user profile, nested in the sign-in, edit-profile and user-details replies.
 * Only Gson sets its fields, since the class has no setters. Field names can be renamed freely,
 * but changing a @SerializedName key changes what gets parsed.
 */
package com.norrovia.pv.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Profile of a signed-in user. */
public class User {
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * dob stays the raw string from the reply; nothing here parses it into a date.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("sign_in_type")
    @Expose
    private String signInType;
    @SerializedName("district")
    @Expose
    private String district;
    /**
     * This is declared as ArrayList, so Gson builds an ArrayList for it. getPreferences hands out
     * that same list, so a caller that changes it also changes this object.
     */
    @SerializedName("preferences")
    @Expose
    private ArrayList<String> preferences;
    /**
     * A missing is_preferences_saved reads as false, the same as a saved false.
     */
    @SerializedName("is_preferences_saved")
    @Expose
    private boolean isPreferencesSaved;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getSignInType() {
        return signInType;
    }

    public String getDistrict() {
        return district;
    }

    public ArrayList<String> getPreferences() {
        return preferences;
    }

    public boolean getIsPreferencesSaved() {
        return isPreferencesSaved;
    }
}
