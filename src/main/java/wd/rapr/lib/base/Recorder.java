package wd.rapr.lib.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.handlers.AsyncHandler;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQSAsyncClient;
import com.amazonaws.services.sqs.model.SendMessageRequest;
import com.amazonaws.services.sqs.model.SendMessageResult;

import java.util.ArrayList;

import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.baseinfo.SQSMessage;
import wd.rapr.lib.info.baseinfo.SQSMessageEntity;
import wd.rapr.lib.info.baseinfo.SQSPrefEntity;
import wd.rapr.lib.utils.SaveSharedPref;

/**
 * Singleton that buffers article events in shared preferences and sends the buffer to SQS as one
 * batched message.
 */
public final class Recorder {

    /**
     * In between every entry of the array where it will be joined to combine multiple SQS data
     */
    private static final String DELIMITER = "DELIMITER";
    /**
     * Placeholder in the template that is replaced with the joined messages
     */
    private static final String FINAL_MSG_DELIMITER = "@@FINAL_MESSAGE@@";
    /**
     * Final SQS Message Template
     */
    private static final String FINAL_MSG_TEMPLATE = "{\"packet_type\":\"ACTION\",\"appid\":\"pv\", \"message\" : [@@FINAL_MESSAGE@@]}";

    /**
     * Shared pref saved message SQS object
     */
    private static final String SAVED_MSG = "SAVED_MSG";
    /**
     * Shared pref used to save the SQS message count
     */
    private static final String SAVED_COUNT = "SAVED_COUNT";

    /**
     *SQS client from amazon
     */
    private AmazonSQSAsyncClient mSQS;
    /**
     * Thread safe instance creator object
     */
    private static Object mutex = new Object();
    /**
     * Singleton instance holder
     */
    private static volatile Recorder instance = null;
    /**
     * Holds the app context
     */
    private Context mContext;
    /**
     * Holds device id of the user
     */
    private String mDeviceId;
    /**
     * SQS unique name
     */
    private String mSQSName;

    /**
     * Time threshold to send data to SQS
     */
    private long thresholdSentTime = 1000;
    /**
     * Time in long when data sent to SQS
     */
    private long recordSentTime = 0;

    /**
     * Double-checked locking; the volatile field guarantees other threads see a fully built
     * instance, and the local r avoids a second volatile read.
     */
    protected static Recorder getInstance() {
        Recorder r = instance;
        if (r == null) {
            synchronized (mutex) {
                r = instance;
                if (r == null) {
                    instance = r = new Recorder();
                }
            }
        }
        return r;
    }

    /**
     * You should never call the constructor from outside
     */
    private Recorder() {

    }

    /**
     *
     * @param context   - app context
     * @param poolId    - Cognito identity pool id
     * @param sqsName   - SQS URL
     * @param deviceId  - Device Id of the user
     * @param delay     - seconds in integer to send data to SQS
     */
    protected void init(Context context, String poolId, String sqsName, String deviceId, int delay) {

        // Set on the caller's thread so saveRecord can buffer at once, while the SQS client is
        // still being built in the background.
        mDeviceId = deviceId;
        mSQSName = sqsName;
        mContext = context;
        // delay is in seconds, so 30 gives 30000 ms; the product is computed in int before
        // widening to long.
        thresholdSentTime = delay * 1000;

        // Until this thread finishes, mSQS is null, so flushes are skipped but records stay in the
        // buffer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(context
                        , poolId, Regions.AP_SOUTH_1);
                mSQS = new AmazonSQSAsyncClient(credentialsProvider.getCredentials());
                mSQS.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
            }
        }).start();
    }

    /**
     * Sets the app context, for buffering records when init was not called (offline at launch)
     * @param context   - app context
     */
    protected void setContext(Context context) {
        mContext = context;
    }

    /**
     * Sets device id of the user
     * @param deviceId  - Device Id of the user
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Method to prepare ping to send to SQS
     * @param articleInfo   - structural article info data
     */
    protected void saveRecord(ArticleInfo articleInfo) {

        if(articleInfo == null) {
            throw new NullPointerException("Article info cannot be null");
        }

        // Built before touching stored state, so a failure here leaves the buffer unchanged.
        String newMsg = getSQSMessageEntity(articleInfo).toString();

        String msg = SaveSharedPref.getData(mContext, SAVED_MSG);
        int count = SaveSharedPref.getIntData(mContext, SAVED_COUNT);
        count++;

        // First message is stored bare and later ones follow a DELIMITER token, e.g. {a} then
        // {a}DELIMITER{b}.
        if(TextUtils.isEmpty(msg)){
            SaveSharedPref.saveData(mContext, SAVED_MSG, newMsg);
        } else {
            StringBuilder data = new StringBuilder();
            data.append(msg);
            data.append(DELIMITER);
            data.append(newMsg);
            SaveSharedPref.saveData(mContext, SAVED_MSG, data.toString());
        }
        SaveSharedPref.saveData(mContext, SAVED_COUNT, count);

        // Sends on the first record ever, or once more than thresholdSentTime ms have passed since
        // the last successful send. recordSentTime changes only on success, so after a failure the
        // next record triggers another attempt.
        if(recordSentTime == 0 || (System.currentTimeMillis() - recordSentTime) > thresholdSentTime){

            // The whole stored buffer is sent, not just the new message.
            sendToSQS(getFinalMsgStr(SaveSharedPref.getData(mContext, SAVED_MSG)));
        }
    }

    /**
     * To send final SQS message to SQS service or endpoint
     * @param finalMsg  - JSON string prepared from model
     */
    private void sendToSQS(final String finalMsg){
        final String sentMsg = SaveSharedPref.getData(mContext, SAVED_MSG);
        final int sentCount = SaveSharedPref.getIntData(mContext, SAVED_COUNT);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mSQS != null) {
                    // For a buffer of {a},{b} the body becomes the template with "message" :
                    // [{a},{b}].
                    String finalString = FINAL_MSG_TEMPLATE.replace(FINAL_MSG_DELIMITER, finalMsg);
                    if(!TextUtils.isEmpty(finalString)){
                        Log.d("PE_msg", finalString);
                    }
                    SendMessageRequest messageRequest = new SendMessageRequest(mSQSName, finalString);

                    mSQS.sendMessageAsync(messageRequest, new AsyncHandler<SendMessageRequest, SendMessageResult>() {
                        @Override
                        public void onError(Exception exception) {
                            throw new NullPointerException(exception.toString());
                        }

                        @Override
                        public void onSuccess(SendMessageRequest request, SendMessageResult sendMessageResult) {
                            // Only a successful send resets the timer and removes the records it
                            // carried; records buffered after it was built stay.
                            recordSentTime = System.currentTimeMillis();
                            String msg = SaveSharedPref.getData(mContext, SAVED_MSG);
                            if(sentMsg != null && msg != null && msg.startsWith(sentMsg)){
                                String rest = msg.substring(sentMsg.length());
                                if(rest.startsWith(DELIMITER)){
                                    rest = rest.substring(DELIMITER.length());
                                }
                                int count = SaveSharedPref.getIntData(mContext, SAVED_COUNT) - sentCount;
                                SaveSharedPref.saveData(mContext, SAVED_COUNT, Math.max(0, count));
                                SaveSharedPref.saveData(mContext, SAVED_MSG, rest);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Joining multiple json object string to one by adding comma
     * @param msg   - JSON string prepared from model and kept in shared pref
     * @return      - returns the joined JSON string
     */
    private String getFinalMsgStr(String msg){
        // replaceAll takes a regex; the plain letters of DELIMITER match literally, and any such
        // text inside a message also becomes a comma.
        if(msg.contains(DELIMITER)){
            return msg.replaceAll(DELIMITER, ",");
        }else {
            return msg;
        }
    }

    /**
     * Creating SQS message entity model using structural data
     * @param articleInfo   - article structural data object
     */
    private SQSMessageEntity getSQSMessageEntity(ArticleInfo articleInfo){

        // getEvent() and getArticleType() are dereferenced, so both must be non-null.
        SQSMessageEntity entity = new SQSMessageEntity();
        entity.setArticleId(articleInfo.getArticleId());
        entity.setDeviceId(mDeviceId);
        entity.setEvent(articleInfo.getEvent().getEvent());
        entity.setPubDate(articleInfo.getPubDate());
        entity.setType(articleInfo.getArticleType().getType());
        entity.setCategory(articleInfo.getCategory());
        entity.setTags(articleInfo.getTags());
        entity.setWeight(articleInfo.getWeight());

        return entity;
    }

    /**
     * Validation runs on the caller's thread; preferences are sent at once, not buffered, and
     * nothing is stored for a later retry.
     */
    public void setPreferences(final ArrayList<String> categoryList, final String location){

        if(TextUtils.isEmpty(location)) {
            throw new NullPointerException("State name cannot be null");
        }

        if(categoryList == null || (categoryList != null && categoryList.size() == 0)) {
            throw new NullPointerException("Category size should be greater than Zero");
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // If the SQS client is not ready yet, these preferences are dropped.
                if(categoryList != null && categoryList.size() > 0 && mSQS != null){
                    SendMessageRequest messageRequest = new SendMessageRequest(mSQSName, getMessage(categoryList, location));

                    mSQS.sendMessageAsync(messageRequest, new AsyncHandler<SendMessageRequest, SendMessageResult>() {
                        @Override
                        public void onError(Exception exception) {
                            throw new NullPointerException(exception.toString());
                        }

                        @Override
                        public void onSuccess(SendMessageRequest request, SendMessageResult sendMessageResult) {
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Builds a PREF packet with the same appid as the ACTION template, keyed by the device id as
     * user id.
     */
    private String getMessage(ArrayList<String> catList, String location){
        SQSMessage message = new SQSMessage();
        message.setType("PREF");
        message.setAppId("pv");

        SQSPrefEntity prefEntity = new SQSPrefEntity();
        prefEntity.setCatList(catList);
        prefEntity.setLocation(location);
        prefEntity.setUserId(mDeviceId);

        message.setMessage(prefEntity);
        return message.toString();
    }
}
