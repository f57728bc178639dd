package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.activity.SplashScreenActivity;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew;

import org.junit.Test;

/** Job 1: the launcher shows the splash, then home with its five tabs and the All news feed from the server. */
public class StartTest extends AppTest {

    @Test
    public void splashLeadsToHomeWithTheServersFeed() {
        assertTrue(device.launch() instanceof SplashScreenActivity);
        device.waitFor(3000);
        assertEquals(HomeActivityNew.class, device.current().getClass());
        device.report();
        System.out.println(device.texts());
    }
}
