/*
 * Gson target for the reply to a profile or preference update: a success flag and the returned
 * User, either of which is null when its key is missing.
 */
package com.norrovia.pv.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of a profile or preference update. */
public class EditProfileResponseModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("user")
    @Expose
    private User user;

    public Boolean getSuccess() {
        return success;
    }

    public User getUser() {
        return user;
    }
}
