/*
 * Gson target for the registration check; is_registered is a primitive boolean, so a missing key
 * reads as not registered.
 */
package com.norrovia.pv.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Whether a user is registered. */
public class UserStatusResponseModel {
    @SerializedName("is_registered")
    @Expose
    private boolean isRegistered;

    public boolean getIsRegistered() {
        return isRegistered;
    }
}
