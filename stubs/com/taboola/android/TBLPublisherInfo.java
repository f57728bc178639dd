// Stand-in for the Taboola SDK (not served): publisher details.
package com.taboola.android;

public class TBLPublisherInfo {
    public TBLPublisherInfo(String publisherName) {
    }
}
