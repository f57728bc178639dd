// Stand-in for the Facebook Login SDK (replaced: needs the Facebook app and SDK setup): login result callback.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
