/*
 * Drives the My News setup screens through the shared device by clicking categories, then a
 * district, then checks where the app lands and what it stores. A guest's choices are read back
 * from the temporary keys in prefs(). Once a phone sign-in through Accounts has happened, the
 * profile or home feed must reflect them. The tests depend on the order the screens demand
 * (categories, next, district, next), and each test relies on preference state left by its own
 * earlier steps.
 */
package com.norrovia.pv.signin;

import static com.norrovia.pv.signin.Accounts.prefs;
import static com.norrovia.pv.signin.Accounts.signInByPhone;
import static com.norrovia.pv.signin.Accounts.signup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.AppTest;
import com.norrovia.pv.activity.UserOnBoardActivity;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew;
import com.norrovia.pv.newcode.home.activity.signup.MyProfileActivity;
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity;
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew;
import com.norrovia.pv.newcode.home.activity.userPref.SelectDistrictActivityNew;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Jobs 20, 21, 22 and 19: setting up My News (categories, then a district): kept on the device for a guest and saved
 * with the account at sign-in, saved to the account when signed in; the My News feed from the chosen sections.
 */
public class MyNewsTest extends AppTest {

    /**
     * Clicks go by label, so category and district names double as the views' texts. Each category
     * is tapped once to select it. The first next leads to the district page, and the second
     * finishes setup. Where that second next lands depends on sign-in state: sign-up for a guest,
     * home for an account.
     */
    private void choose(String district, String... categories) {
        for (String c : categories) device.click(c);
        device.click("next");
        device.click(district);
        device.click("next");
    }

    @Test
    public void guestChoicesStayOnTheDeviceUntilSignIn() {
        // the onboarding page as the live-blog "personalise" card opens it
        device.start(new Intent(RuntimeEnvironment.getApplication(), UserOnBoardActivity.class));
        device.click("setupMyNews");
        choose("Mysuru", "State", "National", "Sports", "Cinema", "Business");
        // For a guest, finishing the district step opens the sign-up screen rather than the feed.
        assertEquals(SignupActivity.class, device.current().getClass());
        // The stored values are JSON text (see the exact form checked below), so only containment
        // of the names is asserted.
        assertTrue(prefs().getString("SHAREPREF_TEMP_CATEGORY_DATA", "").contains("Sports"));
        assertTrue(prefs().getString("SHAREPREF_TEMP_DISTRICT_DATA", "").contains("Mysuru"));

        signInByPhone(device, "9845033333");
        // The profile is opened fresh after sign-in, so the names it lists must come from the
        // account, not from the setup screens.
        device.start(new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class));
        List<String> profile = device.texts();
        assertTrue(profile.toString(), profile.contains("Mysuru") && profile.contains("Sports"));
    }

    @Test
    public void signedInChoicesAreSavedAndMyNewsShowsTheirSections() {
        // Signing in first means the choices are saved to the account instead of being held as a
        // guest's.
        device.start(signup());
        signInByPhone(device, "9845044444");
        // as SetupMyNewsFragmentNew opens it
        device.start(new Intent(RuntimeEnvironment.getApplication(), SelectCategoryActivityNew.class)
                .putExtra("from_screen", "my_news"));
        choose("Hubballi", "World", "Sports", "Cinema", "Business", "Opinion");

        // When signed in, finishing setup goes straight to the home screen.
        assertEquals(HomeActivityNew.class, device.current().getClass());
        List<String> feed = device.texts();
        // One headline from a chosen section must show and another must not, so the feed is
        // limited to the chosen sections.
        assertTrue(feed.toString(), feed.contains("Karnataka win the Ranji Trophy quarter-final"));
        assertFalse(feed.contains("Schools reopen after summer vacation"));
    }

    @Test
    public void eachNextSavesOnlyWhatIsChosenThen() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), SelectCategoryActivityNew.class)
                .putExtra("from_screen", "my_news"));
        // Sports is tapped once before the first next and again before the second, which unselects
        // it. The saved list must match the selection at the last next: Opinion in, Sports out.
        for (String c : new String[]{"State", "Sports", "next", "Sports", "National", "Cinema", "Business", "Opinion", "next"}) {
            device.click(c);
        }
        String categories = prefs().getString("SHAREPREF_TEMP_CATEGORY_DATA", "");
        assertTrue(categories, categories.contains("Opinion") && !categories.contains("Sports"));

        device.click("next");
        device.click("Hubballi");
        device.click("next");
        // The district is saved as a JSON array of first/second pairs, and a single pick gives
        // exactly one entry.
        assertEquals("[{\"first\":\"204\",\"second\":\"Hubballi\"}]", prefs().getString("SHAREPREF_TEMP_DISTRICT_DATA", ""));

        device.back(); // back from sign-up, another district
        device.click("Mysuru");
        device.click("next");
        String districts = prefs().getString("SHAREPREF_TEMP_DISTRICT_DATA", "");
        // The later save replaces the stored districts rather than adding to them, so Hubballi is
        // gone.
        assertTrue(districts, districts.contains("Mysuru") && !districts.contains("Hubballi"));
    }

    @Test
    public void aDistrictTappedAgainIsNoLongerChosen() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), SelectCategoryActivityNew.class)
                .putExtra("from_screen", "my_news"));
        for (String c : new String[]{"State", "National", "Sports", "Cinema", "Business"}) device.click(c);
        device.click("next");
        device.click("Mysuru");
        // The second tap unselects Mysuru, so next is pressed with no district chosen.
        device.click("Mysuru");
        device.click("next");
        // With no district chosen, next does not leave the district page.
        assertEquals(SelectDistrictActivityNew.class, device.current().getClass());
    }
}
