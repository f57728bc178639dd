// Stand-in for the Vuukle comments SDK (not served): SDK error.
package com.vuukle.sdk.exeptions;

public class VuukleException extends Exception {
    public VuukleException(String message) {
        super(message);
    }
}
