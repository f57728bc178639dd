package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import sdk.utils.wd.utils.SharedPreferenceManager;

/** The rules the old screens rest on: the config the splash fetches, and their URLs made of its base_url and pages. */
public class LegacyConfigTest extends AppTest {

    private static final String BASE = "https://newsapi-training.example/";

    private final SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void theSplashStoresTheLegacyConfigAndRegistersTheDevice() {
        device.launch();
        device.waitFor(3000);
        ConfigModel config = prefs.getObject("config_response", ConfigModel.class);
        assertEquals(BASE, config.getBaseUrl());
        assertEquals("api/v1/article/@@article_id@@", config.getArticleDetail());
        assertEquals(BASE, prefs.getString("base_url", ""));
        assertTrue(prefs.getInt("user_id", -1) > 0); // the registration reply, asked for at the config's RegisterDevice page
    }

    /** An album opens at base_url + PhotoConsumption_page; without a stored config nothing is asked for. */
    @Test
    public void oldScreensAskAtTheConfigsBaseUrlPlusPage() throws IOException {
        Intent album = new Intent(RuntimeEnvironment.getApplication(), PhotoConsumtionActivity.class).putExtra("nid", Stories.ALBUM);
        prefs.clearDataWithKey("config_response");
        device.start(album);
        assertFalse(device.texts().contains("In pictures: Festival procession rehearsal"));

        NetworkInterface api = NetworkClient.getClient().create(NetworkInterface.class);
        ConfigModel config = api.configModelCall(BASE + "api/v1/config").execute().body();
        config.setPhotoConsumptionpage("api/v1/photo/c0a8f2e4-0000-4000-8000-000000000023?asked=@@node_id@@");
        prefs.putObject("config_response", config);
        device.start(album);
        assertTrue(device.texts().contains("In pictures: Rain across the state"));
    }
}
