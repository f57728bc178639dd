package com.norrovia.pv;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stories of the stand-in server's data (stubs/stubserver/data) that the reading tests open. */
final class Stories {

    static final String ARTICLE = "c0a8f2e4-0000-4000-8000-000000000001";
    static final String ALSO_READ = "c0a8f2e4-0000-4000-8000-000000000006";
    static final String LIVE_BLOG = "c0a8f2e4-0000-4000-8000-000000000020";
    static final String ALBUM = "c0a8f2e4-0000-4000-8000-000000000022";
    static final String VIDEO = "c0a8f2e4-0000-4000-8000-000000000027";

    private Stories() {
    }

    /** The first n items of a collection as the server sends them: the JSON the listings pass on as "contentType". */
    static String items(String collection, int n) throws IOException {
        Request request = new Request.Builder()
                .url("https://newsdesk.example/api/v1/collections/" + collection + "?limit=" + n + "&offset=0").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonArray items = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("items");
            return items.toString();
        }
    }
}
