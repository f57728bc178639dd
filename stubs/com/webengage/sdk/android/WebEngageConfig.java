// Stand-in for the WebEngage SDK (not served): SDK settings.
package com.webengage.sdk.android;

public class WebEngageConfig {
    private WebEngageConfig() {
    }

    /**
     * Setters ignore their arguments here, unlike the SDK.
     */
    public static class Builder {
        public Builder setWebEngageKey(String key) {
            return this;
        }

        public Builder setPushSmallIcon(int resId) {
            return this;
        }

        public Builder setPushAccentColor(int color) {
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig();
        }
    }
}
