package com.norrovia.pv;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.norrovia.pv.activity.AppSettingsActivity;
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
    }

    /** The night mode is process-wide, so it is undone for the tests after. */
    @After
    public void backToTheSystemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
