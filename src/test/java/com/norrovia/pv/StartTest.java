package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.newcode.home.activity.HomeActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Job 1: the launcher shows the splash, then home with its five tabs and the All news feed from the server. */
public class StartTest extends AppTest {

    @Test
    public void splashLeadsToHomeWithTheServersFeed() {
        // the splash opens home after 2.5 s, or at once on a first launch once the device is registered
        device.launch();
        device.waitFor(3000);
        assertEquals(HomeActivityNew.class, device.current().getClass());
        // the bottom tabs, the app-home menu's tabs and the home page's top slider (stubs/stubserver/data)
        assertShown("ಮುಖಪುಟ", "ನನ್ನ ಸುದ್ದಿ", "ಮನರಂಜನೆ", "ಚಿಟಿಕೆ ಸುದ್ದಿ", "ಜಿಲ್ಲೆ",
                "Home", "State", "National", "Heavy rain floods low-lying areas of Bengaluru");

        // further down the feed: the top stories component
        ((RecyclerView) device.find("home_recyclerview")).scrollBy(0, 250);
        device.settle();
        assertShown("Top stories", "Live: Assembly budget session updates");
    }

    @Test
    public void withoutNetworkHomeSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        device.launch();
        device.waitFor(3000);
        assertEquals(HomeActivityNew.class, device.current().getClass());
        assertShown("No internet connection", "ಮುಖಪುಟ");
    }

    private void assertShown(String... expected) {
        List<String> texts = device.texts();
        assertTrue("screen shows " + texts, texts.containsAll(Arrays.asList(expected)));
    }
}
