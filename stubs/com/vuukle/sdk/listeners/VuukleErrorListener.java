// Stand-in for the Vuukle comments SDK (not served): error callback.
package com.vuukle.sdk.listeners;

import com.vuukle.sdk.exeptions.VuukleException;

public interface VuukleErrorListener {
    void onError(VuukleException exception);
}
