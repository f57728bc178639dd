// Stand-in for the Taboola SDK (not served): recommendations need Taboola's servers, so pages fetch nothing.
package com.taboola.android;

public final class Taboola {
    private Taboola() {
    }

    public static void init(TBLPublisherInfo info) {
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage();
    }
}
