/*
 * Constant URLs and codes for network calls; interface fields are implicitly static final.
 */
package com.norrovia.pv.network;

public interface NetworkUrl {

    String API_BASE_URL = "https://newsapi-training.example/";

   String LICENSE_CODE = "YOUR_LICENSE_CODE";
    String WIDGET_URL = "";
    String BASE_URL_WEB = "https://www.news.example";
}
