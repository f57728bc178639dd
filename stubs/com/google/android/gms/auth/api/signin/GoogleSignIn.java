// Stand-in for Google Sign-In (play-services-auth, replaced: needs Play services to sign in): entry points.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignIn {
    private static final String TEST_EMAIL = "test.user@example.com";
    private static final String TEST_NAME = "Test User";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * No result data means the flow was cancelled. Otherwise the account is the one named by the
     * "email"/"name" extras, or a fixed test account. Its id token is an unsigned JWT
     * ({"alg":"none"}) whose payload the stand-in server reads to sign the user in.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled")));
        }
        String email = data.getStringExtra("email");
        String name = data.getStringExtra("name");
        if (email == null || email.isEmpty()) email = TEST_EMAIL;
        if (name == null || name.isEmpty()) name = TEST_NAME;
        int space = name.indexOf(' ');
        String given = space < 0 ? name : name.substring(0, space);
        String family = space < 0 ? null : name.substring(space + 1);
        String sub = Long.toString(email.toLowerCase().hashCode() & 0xffffffffL);
        try {
            JSONObject payload = new JSONObject().put("email", email).put("name", name).put("sub", sub);
            String token = base64Url("{\"alg\":\"none\"}") + "." + base64Url(payload.toString()) + ".";
            return Tasks.forResult(new GoogleSignInAccount(token, email, name, given, family));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
    }

    private static String base64Url(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
