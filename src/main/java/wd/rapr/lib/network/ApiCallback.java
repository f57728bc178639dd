/*
 * Receives either a result of type T or a failure message string.
 */
package wd.rapr.lib.network;

public interface ApiCallback<T> {

    void onSuccess(T ob);

    void onFailure(String errorMessage);
}
