package wd.rapr.lib.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.text.TextUtils;

import java.util.ArrayList;

import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.network.NetworkUtils;
import wd.rapr.lib.utils.CustomLog;

/**
 * Public entry point for the host app; every data call is forwarded to the Recorder singleton.
 */
public final class RAPRTracker implements AppCallbacks{

    private static RAPRTracker instance;
    private Context mContext;
    private String mUniqueId;
    public static boolean mIsNetworkAvailable;
    private String mPoolId;
    private String mSqsName;
    private int mThreshold;
    private boolean mRecorderReady;

    /****************************************************************************************
     **************************************CONSTRUCTORS**************************************
     ****************************************************************************************/

    public static RAPRTracker instance() {
        // Created lazily without locking, so the first call should come from a single thread.
        if (instance == null) {
            instance = new RAPRTracker();
        }
        return instance;
    }


    /****************************************************************************************
     ****************************************  METHODS **************************************
     ****************************************************************************************/

    /**
     * This will initialize SDK and will help in sending ping to server
     *
     * @param context       - application context
     * @param poolId        - Cognito identity pool id
     * @param sqsName       - SQS URL
     * @param uniqueId      - Device Id of the user
     * @param threshold     - seconds in integer to send data to SQS
     */
    public void initSDK(Context context, String poolId, String sqsName, String uniqueId, int threshold) {

        // Stored before the context check, so the id is kept even when a null context makes this
        // method throw.
        mUniqueId = uniqueId;
        CustomLog.logE("INSIGHT", "App Launch init");
        if (context == null) {
            throw new NullPointerException("Application context can not be null");
        } else {
            mContext = context;
            mPoolId = poolId;
            mSqsName = sqsName;
            mThreshold = threshold;
            // The callback is registered before the online check so that later connectivity
            // changes update mIsNetworkAvailable.
            registerInternetReceiver();
            mIsNetworkAvailable = NetworkUtils.isOnline(mContext);
            // When offline at launch, Recorder.init is deferred until the network becomes
            // available, while records keep buffering.
            if(mIsNetworkAvailable){
                Recorder.getInstance().init(context, poolId, sqsName, mUniqueId, threshold);
                mRecorderReady = true;
            } else {
                Recorder.getInstance().setContext(context);
                Recorder.getInstance().setDeviceId(mUniqueId);
            }
        }
    }

    /**
     * Setter method to set device id
     * @param deviceId - Device Id of the user
     */
    public void setUniqueId(String deviceId){
        // Only the id used for future messages changes; buffered messages keep the id they were
        // built with.
        mUniqueId = deviceId;
        Recorder.getInstance().setDeviceId(mUniqueId);
    }

    /**
     * This will save the preferences of the user for categories and location
     * @param catList   - category list array
     * @param state     - location of the the user
     */
    public void setUserPref(ArrayList<String> catList, String state) {
        Recorder.getInstance().setPreferences(catList, state);
    }

    /**
     * This method register state of the internet connection
     */
    private void registerInternetReceiver() {
        ConnectivityManager mConnManagerClient = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (mConnManagerClient != null) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // Each initSDK call registers one more callback; all of them flip the shared
            // static flag and may complete a deferred Recorder init.
            mConnManagerClient.requestNetwork(builder.build(), new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    mIsNetworkAvailable = true;
                    initRecorderOnce();
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    mIsNetworkAvailable = false;
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    mIsNetworkAvailable = false;
                }
            });
        }
    }


    private synchronized void initRecorderOnce() {
        if (!mRecorderReady && mContext != null) {
            Recorder.getInstance().init(mContext, mPoolId, mSqsName, mUniqueId, mThreshold);
            mRecorderReady = true;
        }
    }

    /**
     * Returns the last known state of the internet connection
     */
    private boolean isNetworkAvailable() {
        // Last value set by a callback or by initSDK; connectivity is not queried here.
        return mIsNetworkAvailable;
    }

    /**
     * Method to save the article after user reads the article or video
     * @param articleInfo - structural data related to each article
     */
    public void logArticle(ArticleInfo articleInfo) {
        // An empty id counts as missing. This runs before the null test below, so a null article
        // still throws when no id is set.
        if(TextUtils.isEmpty(mUniqueId)){
            throw new NullPointerException("Unique Id cannot be null");

        }
        // A null article is ignored here, although Recorder.saveRecord would throw for it.
        if(articleInfo != null){
            Recorder.getInstance().saveRecord(articleInfo);
        }
    }

    @Override
    public void cameIntoForeground() {

    }

    @Override
    public void wentIntoBackground() {

    }
}
