/*
 * Gson target for the sign-in or sign-up reply. It holds a success flag, a message, the uid and
 * district at the top level, and the nested User profile.
 */
package com.norrovia.pv.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of sign-in/sign-up. */
public class SignInResponseModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is boxed, so it is null when uid is missing; User holds its own uid as a String.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("user")
    @Expose
    private User user;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Integer getUid() {
        return uid;
    }

    public String getDistrict() {
        return district;
    }

    public User getUser() {
        return user;
    }
}
