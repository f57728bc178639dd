package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.norrovia.pv.newcode.home.activity.HomeActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 32: home asks Play for an update (the real app-update library). This machine has no Play Store, so the check
 * fails; home carries on and no update flow starts.
 */
public class AppUpdateTest extends AppTest {

    @Test
    public void failedUpdateCheckLeavesHomeAsItIs() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivityNew.class));
        device.waitFor(1500);
        assertEquals(HomeActivityNew.class, device.current().getClass());
        assertFalse(device.current().isFinishing());
    }
}
