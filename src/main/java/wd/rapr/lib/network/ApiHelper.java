/*
 * Keeps one lazily created OkHttp client, with connect and read timeouts in seconds taken from
 * NetworkConstants, and uses it to post JSON strings to the ping URL.
 */
package wd.rapr.lib.network;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import wd.rapr.lib.constants.NetworkConstants;

public class ApiHelper {
    private static ApiHelper instance;

    private final int MSG_SUCCESS = 1;
    private final int MSG_FAILURE = 2;

    private OkHttpClient okHttpClient;

    private ApiHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(NetworkConstants.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(NetworkConstants.READ_TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    public static ApiHelper instance() {
        if (instance == null) instance = new ApiHelper();
        return instance;
    }

    /**
     * Sends body as application/json with a blocking execute, so the calling thread waits until a
     * response or a timeout. The response is closed unread and any exception is only printed, so
     * callers learn nothing of the outcome.
     */
    public void callApi(String body) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody;
        try {
            requestBody = RequestBody.create(mediaType, body);
            Request request = new Request.Builder().url(NetworkConstants.PING_URL)
                    .post(requestBody).build();
            okHttpClient.newCall(request).execute().close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
