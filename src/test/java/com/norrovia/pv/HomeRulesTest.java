/*
 * Checks two rules with the app launched. HomeFragmentAdapterNew must map each component's layout
 * name to a HomeNewsViewType, using items that component builds from JSON. The home view model
 * must page a listing ten stories at a time. The paging test drives the view model of the current
 * activity and calls device.settle after each request.
 */
package com.norrovia.pv;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.newcode.home.adapter.HomeFragmentAdapterNew;
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.utils.HomeNewsViewType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkListener;

/** The rules the home feed and its listings rest on: view type by layout name, paging by ten. */
public class HomeRulesTest extends AppTest {

    @Test
    public void viewTypeFollowsTheComponentsLayoutName() {
        HomeFeedTest.home(device);
        String[][] cases = {
                {"AppTopSlider", "TOP_SLIDER"}, {"AppTopStories", "TOP_STORIES"}, {"App5Stories", "CATEGORY"},
                {"AppHoroscope", "HOROSCOPE"}, {"AppStoryHighlights", "STORY_HIGHLIGHTS"}, {"AppPanchangam", "PANCHANGAM"},
                {"AppPrideofKarnataka", "PRIDE_OF_KARNATAKA"}, {"AppSubhashita", "QUOTES"}, {"Apphomecartoon", "CARTOON"},
                {"AppColumns", "COLUMNS"}, {"AppPhotogallery", "PHOTO_GALLERY"}, {"AppHighimpact", "HIGH_IMPACT"},
                {"AppHistory", "HISTORY"}, {"ApptopcardSlider", "TRENDING2"}, {"AppmanoranjanecardSlider", "APP_MANORANJANE_CARD_SLIDER"},
                {"AppcinemacricticsSlider", "APP_CINEMA_SLIDER"}, {"Appwidget", "WEB_EMBED"}, {"Appvideo", "VIDEOS"},
                // the name is matched ignoring case
                {"APPHOROSCOPE", "HOROSCOPE"}};
        List<HomeResponseItem> items = new ArrayList<>();
        // component("AppHoroscope", 1) gives a collection with that layout and one story item, so
        // each case's position in items equals its index in cases.
        for (String[] c : cases) items.add(component(c[0], 1));
        // a category without stories is left blank; an unknown layout has no view type
        items.add(component("App5Stories", 0));
        items.add(component("AppUnknown", 1));
        // Only getItemViewType is called here, so the listener does nothing.
        HomeFragmentAdapterNew adapter = new HomeFragmentAdapterNew(device.current(), items, new OnCalendarEventListener() {
            @Override
            public void onSave(int position, HomePageNodeData data) {
            }

            @Override
            public void onDelete(int position, HomePageNodeData data) {
            }
        }, "");
        for (int i = 0; i < cases.length; i++) {
            // The layout name is the failure message, and the expected value comes from the enum
            // constant of that name.
            assertEquals(cases[i][0], HomeNewsViewType.valueOf(cases[i][1]).getValue(), adapter.getItemViewType(i));
        }
        assertEquals(HomeNewsViewType.BLANK_VIEW.getValue(), adapter.getItemViewType(cases.length));
        // The unknown layout at index 20 gets -1.
        assertEquals(-1, adapter.getItemViewType(cases.length + 1));
    }

    @Test
    public void viewMoreAsksForTenStoriesFromTheNextOffset() {
        HomeFeedTest.home(device);
        HomeFragmentNewViewModel model = new ViewModelProvider((ComponentActivity) device.current()).get(HomeFragmentNewViewModel.class);
        // The current activity must implement NetworkListener, or this cast throws.
        NetworkListener listener = (NetworkListener) device.current();

        // With false the first page is asked for, and its ten stories land in getViewMoreItem.
        model.getViewMoreData("state", false, listener, false, null);
        device.settle();
        assertEquals(10, model.getViewMoreItem().getValue().size());
        assertEquals("c0a8f2e4-0000-4000-8000-000000000001", model.getViewMoreItem().getValue().get(0).getId());

        // each further page starts ten on: stories 11 to 15 of the State collection, then none
        model.getViewMoreData("state", true, listener, false, null);
        device.settle();
        // After each true call getOffSet has moved on by ten, to 10 and then 20, and the new page
        // lands in getPaginationList; five and then zero items mean the State collection ends at
        // fifteen stories.
        assertEquals(10, model.getOffSet());
        assertEquals(5, model.getPaginationList().getValue().size());
        model.getViewMoreData("state", true, listener, false, null);
        device.settle();
        assertEquals(20, model.getOffSet());
        assertEquals(0, model.getPaginationList().getValue().size());
    }

    private static HomeResponseItem component(String layout, int stories) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < stories; i++) items.append(i == 0 ? "" : ",").append("{\"type\":\"story\"}");
        return new Gson().fromJson("{\"type\":\"collection\",\"associated-metadata\":{\"layout\":\"" + layout + "\"},\"items\":["
                + items + "]}", HomeResponseItem.class);
    }
}
