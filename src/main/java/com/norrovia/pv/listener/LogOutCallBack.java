/*
 * Callbacks that report logout success, failure or abort.
 */
package com.norrovia.pv.listener;

public interface LogOutCallBack {

    void onLogOutSuccess();

    void onLogOutFailed();

    void onLogOutAbort();

}
