/*
 * Exercises each way in on the sign-up screen: a mobile code, an e-mailed link and Google. Codes
 * and links are read from serverLog output around the submitting click, then typed back or opened.
 * Success is judged by signedIn, which needs both tokens in prefs(), and by on-screen texts
 * resolved from string resources through text.
 */
package com.norrovia.pv.signin;

import static com.norrovia.pv.signin.Accounts.enterOtp;
import static com.norrovia.pv.signin.Accounts.otp;
import static com.norrovia.pv.signin.Accounts.prefs;
import static com.norrovia.pv.signin.Accounts.serverLog;
import static com.norrovia.pv.signin.Accounts.signup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norrovia.pv.AppTest;
import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew;
import com.norrovia.pv.newcode.home.activity.signup.MyProfileActivity;
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 23, 3 and 24: signing in or up with a code sent to a mobile number, with the e-mailed link, or with Google. */
public class SignInTest extends AppTest {

    /**
     * Resolving resources makes assertions match whatever the label currently says.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * A session counts only when both the access and refresh tokens are non-empty.
     */
    private static boolean signedIn() {
        return !prefs().getString("ACCESS_TOKEN", "").isEmpty() && !prefs().getString("REFRESH_TOKEN", "").isEmpty();
    }

    @Test
    public void mobileCodeSignsUpAfterAWrongCodeAndAResend() {
        device.start(signup());
        // The number is typed with a space. The next assertion expects it shown with the space
        // removed and +91 in front.
        device.type("editTextNumber", "98450 12345");
        String first = otp(serverLog(() -> device.click("buttonSubmit")));
        assertTrue(device.texts().toString(), device.texts().toString().contains("+91 9845012345"));

        // The wrong code always differs from the one sent: 000000, or 111111 if 000000 was sent.
        enterOtp(device, first.equals("000000") ? "111111" : "000000");
        assertTrue(device.texts().contains(text(R.string.incorrect_otp)));
        assertFalse(signedIn());

        device.waitFor(30_000);
        // After a 30 000 ms wait, the code for the resend is read from the new log, so only the
        // second code is used.
        String second = otp(serverLog(() -> device.click(text(R.string.resendOTP))));
        enterOtp(device, second);
        assertTrue(device.texts().contains(text(R.string.your_mobile_has_been_successfully_verified)));
        assertTrue(signedIn());
    }

    @Test
    public void aCodeCorrectedInAnEarlierBoxIsTheOneSent() {
        device.start(signup());
        device.type("editTextNumber", "9845022222");
        String code = otp(serverLog(() -> device.click("buttonSubmit")));
        // a slip in the first box, seen after all six are filled, is typed over before submitting
        device.type("otp1", code.startsWith("0") ? "1" : "0");
        // Boxes 2 to 6 get the right digits, and box 1 is retyped last. signedIn then proves the
        // submitted code is built from the boxes' current contents.
        for (int i = 1; i < 6; i++) device.type("otp" + (i + 1), code.substring(i, i + 1));
        device.type("otp1", code.substring(0, 1));
        device.click("buttonSubmit");
        assertTrue(signedIn());
    }

    @Test
    public void emailedLinkSignsUpThroughTheSplash() {
        device.start(signup());
        device.click("radioEmail");
        device.type("editTextEmail", "link.reader@example.com");
        // Captures the run of non-space characters after "magic link: " up to a closing
        // parenthesis.
        Matcher link = Pattern.compile("magic link: (\\S+)\\)").matcher(serverLog(() -> device.click("buttonSubmit")));
        assertTrue(link.find());

        // the link as e-mailed, opened as a browser hands it to the app
        device.open(link.group(1));
        // Opening the link returns to the sign-up screen, which shows the e-mail verified.
        assertEquals(SignupActivity.class, device.current().getClass());
        assertTrue(device.texts().contains(text(R.string.your_email_id_has_been_successfully_verified)));
        assertTrue(signedIn());
    }

    @Test
    public void googleAccountSignsIn() {
        device.start(signup());
        device.click("imageGoogle");
        // The Google click alone must leave both tokens stored.
        assertTrue(signedIn());
        // a new account gets the welcome page, a known one goes home
        assertTrue(device.texts().contains(text(R.string.your_email_id_has_been_successfully_verified))
                || device.current() instanceof HomeActivityNew);
        // my profile shows the Google account's name
        device.start(new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class));
        // The texts are given as the message, so a failure shows what the profile displayed.
        assertTrue(device.texts().toString(), device.texts().contains("Test User"));
    }

    @Test
    public void mobileAndEmailAreCheckedBeforeACodeIsSent() {
        device.start(signup());
        for (String mobile : new String[]{"98450", "9999999999", "0845012345"}) {
            device.type("editTextNumber", mobile);
            // An invalid number must not produce an OTP line in the log.
            assertFalse(serverLog(() -> device.click("buttonSubmit")).contains("OTP for"));
            assertTrue(mobile, device.texts().contains(text(R.string.enter_valid_mobile)));
            // The cancel icon clears the field before the next value is typed.
            device.click("imageIconCancel");
        }
        device.click("radioEmail");
        for (String email : new String[]{"reader@example", "reader example.com", "reader@@example.com"}) {
            device.type("editTextEmail", email);
            assertFalse(serverLog(() -> device.click("buttonSubmit")).contains("OTP for"));
            // Each rejected e-mail shows the valid-e-mail message, and the failure message names
            // the value.
            assertTrue(email, device.texts().contains(text(R.string.enter_valid_email)));
            device.click("imageIconCancel");
        }
    }
}
