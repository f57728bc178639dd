package com.norrovia.pv;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.activity.HoroscopeConsumtionActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 13: the horoscope of the sign tapped on home, for each of the four periods, and of another sign. */
public class HoroscopeTest extends AppTest {

    @Test
    public void horoscopeShowsTheSignForEachPeriod() {
        // as the home horoscope card opens it for its third sign
        device.start(new Intent(RuntimeEnvironment.getApplication(), HoroscopeConsumtionActivityNew.class)
                .putExtra("viewName", "Horoscope").putExtra("position", 2));
        device.waitFor(1000);
        assertTrue(device.texts().toString(), device.texts().contains("Travel brings good news."));
        device.click("ವಾರ ಭವಿಷ್ಯ");
        assertTrue(device.texts().toString(), device.texts().contains("Short trips are likely."));
        device.click("ಮಾಸ ಭವಿಷ್ಯ");
        assertTrue(device.texts().contains("A month of travel."));
        device.click("ವರ್ಷ ಭವಿಷ್ಯ");
        assertTrue(device.texts().contains("Long journeys abroad."));

        device.click("ಸಿಂಹ");
        assertTrue(device.texts().toString(), device.texts().contains("Career reaches new heights."));
    }
}
