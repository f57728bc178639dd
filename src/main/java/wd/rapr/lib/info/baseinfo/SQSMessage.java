package wd.rapr.lib.info.baseinfo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One SQS packet with a single message (e.g. PREF); toString gives its JSON, keyed like
 * Recorder's ACTION template.
 */
public class SQSMessage {

    @SerializedName("packet_type")
    private String mType;

    @SerializedName("appid")
    private String mAppId;

    @SerializedName("message")
    private SQSPrefEntity mMessage;

    public void setType(String type) {
        this.mType = type;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public void setMessage(SQSPrefEntity message) {
        this.mMessage = message;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
