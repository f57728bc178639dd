/*
 * Callback carrying a list of HomeResponseItem objects back to its caller.
 */
package com.norrovia.pv.storyhighlights;

import com.norrovia.pv.newcode.home.model.HomeResponseItem;

import java.util.List;

public interface StoryHighLightFilterListenerNew {
    void onComplete(List<HomeResponseItem> myList);
}
