// Stand-in for the Vuukle comments SDK (not served): events the comments widget reports.
package com.vuukle.sdk.model;

public abstract class VuukleEvent {
    private VuukleEvent() {
    }

    public static final class TownTalkClickEvent extends VuukleEvent {
        private final String url;

        public TownTalkClickEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static final class YouMindLikeClickEvent extends VuukleEvent {
        private final String url;

        public YouMindLikeClickEvent(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
