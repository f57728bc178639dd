/*
 * Gson target that wraps the signed-in user's profile under the user key; user is null if that key
 * is missing.
 */
package com.norrovia.pv.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Profile of the signed-in user. */
public class GetUserDetailsResponseModel {
    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
