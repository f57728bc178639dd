// Stand-in for Google Sign-In (play-services-auth, replaced: needs Play services to sign in): the sign-in client.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    /** Action of the stand-in sign-in flow; whoever answers it may put "email" and "name" extras in the result. */
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra("server_client_id", options.serverClientId);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
