package com.norrovia.pv.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norrovia.pv.host.Device;
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps the sign-in tests share: reading what the stand-in server "sends" (its log), and signing in with a code. */
final class Accounts {

    private Accounts() {
    }

    /** Runs the step and returns what the stand-in server printed meanwhile: the codes and links it sends. */
    static String serverLog(Runnable step) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }

    /** The code in a message "OTP for ... : NNNNNN". */
    static String otp(String log) {
        Matcher m = Pattern.compile("OTP for .* : (\\d{6})").matcher(log);
        if (!m.find()) throw new AssertionError("no code sent: " + log);
        return m.group(1);
    }

    /** The sign-up screen as SignupActivity.openPage(context, false, "") starts it. */
    static Intent signup() {
        return new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)
                .putExtra(SignupActivity.NEW_RECIPE_USER_FROM_MAGIC_LINK, false)
                .putExtra(SignupActivity.LOGIN_FLOW, "");
    }

    /** Types the code into the six boxes of the code page and submits it. */
    static void enterOtp(Device device, String code) {
        for (int i = 0; i < 6; i++) device.type("otp" + (i + 1), code.substring(i, i + 1));
        device.click("buttonSubmit");
    }

    /** On the sign-up screen: asks for a code for the mobile number and enters the one sent. */
    static void signInByPhone(Device device, String mobile) {
        device.type("editTextNumber", mobile);
        enterOtp(device, otp(serverLog(() -> device.click("buttonSubmit"))));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PV_SHARED_PREFERENCE", Context.MODE_PRIVATE);
    }
}
