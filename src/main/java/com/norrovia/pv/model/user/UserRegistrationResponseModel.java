/*
 * Gson target for the device registration reply; uid is a primitive int, so a missing uid reads as
 * 0.
 */
package com.norrovia.pv.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of the device registration. */
public class UserRegistrationResponseModel {
    @SerializedName("uid")
    @Expose
    private int uid;

    public int getUid() {
        return uid;
    }
}
