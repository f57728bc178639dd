package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.tabs.TabLayout;
import com.norrovia.pv.activity.AppSettingsActivity;
import com.norrovia.pv.activity.HoroscopeConsumtionActivityNew;
import com.norrovia.pv.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdk.utils.wd.utils.SharedPreferenceManager;

/** Job 31: the dark theme switched on in the settings applies at once and is stored for the next start. */
public class DarkThemeTest extends AppTest {

    @Test
    public void darkThemeSwitchedOnIsAppliedAndKept() {
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), AppSettingsActivity.class);
        device.start(settings);
        device.click("switchDarkTheme");
        assertTrue(Utils.checkThemeColorDarkSet(device.current()));

        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("is_theme_modified_manually", false) && prefs.getBoolean("switch_mode", false));
        device.start(settings);
        assertTrue(((CompoundButton) device.find("switchDarkTheme")).isChecked());

        // a tab strip marks its selected tab in the night colour; a sign's text stays dark on its light card
        device.start(new Intent(RuntimeEnvironment.getApplication(), HoroscopeConsumtionActivityNew.class)
                .putExtra("viewName", "Horoscope").putExtra("position", 2));
        device.waitFor(1000);
        TabLayout tabs = (TabLayout) device.find("tabs");
        assertEquals(device.current().getColor(R.color.selected_tab_color),
                tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertEquals(Color.BLACK, ((TextView) device.find("Travel brings good news.")).getCurrentTextColor());
    }

    /** The night mode is process-wide, so it is undone for the tests after. */
    @After
    public void backToTheSystemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
