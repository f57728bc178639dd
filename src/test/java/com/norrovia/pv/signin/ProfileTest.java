/*
 * Signs in by phone through Accounts, then starts MyProfileActivity to check the shown number,
 * sign-out, and recovery from a broken access token. Tokens are read and written directly in
 * prefs(). The refresh test overwrites the access token between sign-in and opening the profile,
 * so the profile load must refresh the session itself.
 */
package com.norrovia.pv.signin;

import static com.norrovia.pv.signin.Accounts.prefs;
import static com.norrovia.pv.signin.Accounts.signInByPhone;
import static com.norrovia.pv.signin.Accounts.signup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.AppTest;
import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew;
import com.norrovia.pv.newcode.home.activity.signup.MyProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 25: my profile shows the signed-in account, and signing out forgets it; an expired session is refreshed. */
public class ProfileTest extends AppTest {

    /** The profile as MyProfileActivity.openPage starts it. */
    private static Intent profile() {
        return new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class);
    }

    @Test
    public void profileShowsTheAccountAndSignOutForgetsIt() {
        device.start(signup());
        signInByPhone(device, "9845011111");
        device.start(profile());
        // The number typed as ten digits is shown with the +91 prefix.
        assertTrue(device.texts().contains("+919845011111"));

        device.click("logout");
        // The confirm button is found by its text from resources, so it still matches if that
        // string changes.
        device.click(RuntimeEnvironment.getApplication().getString(R.string.log_out_dialog_positive_button_text));
        assertEquals(HomeActivityNew.class, device.current().getClass());
        // The "" default makes a removed key and an emptied value both pass.
        assertEquals("", prefs().getString("ACCESS_TOKEN", ""));
        assertEquals("", prefs().getString("REFRESH_TOKEN", ""));
    }

    @Test
    public void expiredAccessTokenIsRefreshed() {
        device.start(signup());
        signInByPhone(device, "9845011112");
        String refresh = prefs().getString("REFRESH_TOKEN", "");
        // commit writes synchronously, so the profile started next reads the bad token.
        prefs().edit().putString("ACCESS_TOKEN", "expired").commit();

        device.start(profile());
        assertTrue(device.texts().contains("+919845011112"));
        // The defaults make a deleted key fail. Both tokens must change, so a refresh also
        // replaces the refresh token.
        assertNotEquals("expired", prefs().getString("ACCESS_TOKEN", "expired"));
        assertNotEquals(refresh, prefs().getString("REFRESH_TOKEN", refresh));
    }
}
