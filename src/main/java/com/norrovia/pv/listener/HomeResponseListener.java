/*
 * Callback that reports whether a home response is available.
 */
package com.norrovia.pv.listener;

public interface HomeResponseListener {
    void onHomeResponse(boolean isHomeResponseAvailable);
}
