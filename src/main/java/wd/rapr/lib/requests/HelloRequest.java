/*
 * Carries a package name, platform, ping URL and callback for a hello request. It can be built
 * through the nested Builder, reached via builder(), which insists on a package name and a
 * platform. The public constructor is another route and checks nothing. Fields have only getters,
 * so values are fixed once built.
 */
package wd.rapr.lib.requests;

import android.text.TextUtils;

import wd.rapr.lib.network.ApiCallback;

public class HelloRequest {
    private String mPackageName;
    private String mPlatform;
    private String mPingUrl;

    /**
     * Raw ApiCallback, so the compiler does not check the result type.
     */
    private ApiCallback mApiCallback;

    public String getPackageName() {
        return mPackageName;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getPingUrl() {
        return mPingUrl;
    }

    public ApiCallback getApiCallback() {
        return mApiCallback;
    }

    public HelloRequest(String mPackageName, String mPlatform, String mPingUrl, ApiCallback mApiCallback) {
        this.mPackageName = mPackageName;
        this.mPlatform = mPlatform;
        this.mPingUrl = mPingUrl;
        this.mApiCallback = mApiCallback;
    }

    /**
     * Returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String packageName;
        private String platform;
        private String pingUrl;
        private ApiCallback apiCallback;

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setPingUrl(String pingUrl) {
            this.pingUrl = pingUrl;
            return this;
        }

        public Builder setApiCallback(ApiCallback apiCallback) {
            this.apiCallback = apiCallback;
            return this;
        }

        /**
         * A null or empty packageName or platform throws NullPointerException, with packageName
         * checked first; pingUrl and apiCallback may stay null.
         */
        public HelloRequest build() {
            if (TextUtils.isEmpty(packageName)) {
                throw new NullPointerException("packageName name cannot be null");
            }
            if (TextUtils.isEmpty(platform)) {
                throw new NullPointerException("platform name cannot be null");
            }
            return new HelloRequest(packageName, platform, pingUrl, apiCallback);
        }
    }
}
