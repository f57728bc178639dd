/*
 * Holds a user's id, title, first and last name, email and mobile number as plain strings. The
 * constructor is private, so instances come only from the nested Builder. Its build passes the
 * collected values straight through with no checks, so every field may be null. After build the
 * object offers only getters.
 */
package wd.rapr.lib.info.user;

public class UserInfo {

    private String mMobile;
    private String mUserId;
    private String mUserTitle;
    private String mUserFirstName;
    private String mUserLastName;
    private String mUserEmail;

    public String getMobile() {
        return mMobile;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserTitle() {
        return mUserTitle;
    }

    public String getUserFirstName() {
        return mUserFirstName;
    }

    public String getUserLastName() {
        return mUserLastName;
    }

    public String getUserEmail() {
        return mUserEmail;
    }


    /**
     * Argument order differs from field order: the mobile number comes last.
     */
    private UserInfo(String userId, String userTitle, String userFirstName, String userLastName, String userEmail, String userMobile) {
        this.mUserId = userId;
        this.mUserTitle = userTitle;
        this.mUserFirstName = userFirstName;
        this.mUserLastName = userLastName;
        this.mUserEmail = userEmail;
        this.mMobile = userMobile;
    }

    /**
     * Each setter returns this builder for chaining, and one builder can call build repeatedly,
     * with each call creating a new UserInfo from its current values.
     */
    public static class Builder {

        private String userId;
        private String userTitle;
        private String userFirstName;
        private String userLastName;
        private String userEmail;
        private String mobile;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserTitle(String userTitle) {
            this.userTitle = userTitle;
            return this;
        }

        public Builder setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
            return this;
        }

        public Builder setUserLastName(String userLastName) {
            this.userLastName = userLastName;
            return this;
        }

        public Builder setUserEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        public Builder setUserMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * Nothing is validated, so a builder with nothing set yields a UserInfo whose getters all
         * return null.
         */
        public UserInfo build() {
            return new UserInfo(userId, userTitle, userFirstName, userLastName, userEmail, mobile);
        }
    }

}
