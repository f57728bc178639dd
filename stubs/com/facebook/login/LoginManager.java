// Stand-in for the Facebook Login SDK (replaced: needs the Facebook app and SDK setup): login is not available, so each attempt reports onError.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> cb = callback;
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                cb.onError(new FacebookException("Facebook Login is not available in this build")));
    }

    public void logOut() {
    }
}
