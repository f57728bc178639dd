/*
 * Sets up the app's process-wide services when Android starts the process: Firebase, the stored
 * theme mode, a network receiver, the Realm database, a Picasso image loader, WebEngage push,
 * bookmarks, the lite-mode flag, Taboola and mireTix push. Static fields keep the context, the
 * instance and the foreground and badge flags, which other code reads through static accessors
 * once onCreate has run. The class also acts as the mireTix notification, token and web-view
 * listener. onTerminate unregisters the network receiver and removes news-shot articles.
 */
package com.norrovia.pv.application;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.miretix.NotificationHelperListener;
import com.miretix.NotificationWebViewListener;
import com.miretix.Payload;
import com.miretix.TokenReceivedListener;
import com.miretix.mireTix;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.Taboola;
import com.norrovia.pv.R;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.firebase.PVPushRender;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.newcode.util.PreferenceHelper;
import com.norrovia.pv.newshots.NewsShotsUtility;
import com.norrovia.pv.utils.SingleTonClass;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import dagger.hilt.android.HiltAndroidApp;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

@HiltAndroidApp(Application.class)
public class PVApplication extends Hilt_PVApplication implements TokenReceivedListener, NotificationHelperListener, NotificationWebViewListener {

    /**
     * Set to the running application in onCreate, which getInstance then returns.
     */
    private static PVApplication mInstance;
    /**
     * Application context kept static so code without its own Context can reach it through
     * getContext; it stays null until onCreate runs.
     */
    private static Context mContext;
    /**
     * Used in onCreate to read the theme and lite-mode flags.
     */
    private SharedPreferenceManager mSharedPreferenceManager;
    public static boolean saveState;
    /**
     * Written through setAppIsInForeground and read through getAppIsInForeground.
     */
    public static boolean isForeground;
    /**
     * Created in onCreate and passed to Taboola.init; public so other code can reach the same
     * instance.
     */
    public TBLPublisherInfo tblPublisherInfo;
    String TABOOLA_Publisher_ID = "TABOOLA_PUBLISHER_ID";

    public static synchronized PVApplication getInstance() {
        if (null == mInstance) {
            mInstance = new PVApplication();
        }
        return mInstance;
    }

    /**
     * Injected by Hilt during super.onCreate, so it is only usable after that call.
     */
    @Inject
    PreferenceHelper preferenceHelper;

    public static boolean isInterceptorOn = true;


    public static Context getContext() {
        return mContext;
    }

    public static void setAppIsInForeground(boolean isForeground) {
        PVApplication.isForeground = isForeground;
    }

    public static boolean getAppIsInForeground() {
        return isForeground;
    }

    /**
     * Starts true and is changed only through setIsCallBadgeApi.
     */
    public static boolean isCallBadgeApi = true;

    public static boolean isIsCallBadgeApi() {
        return isCallBadgeApi;
    }

    public static void setIsCallBadgeApi(boolean isCallBadgeApi) {
        PVApplication.isCallBadgeApi = isCallBadgeApi;
    }

    @Override
    public void onCreate() {
        // Runs first so that Hilt injection happens before any field is used.
        super.onCreate();
        // The statics are assigned before the rest of setup so that code called later in onCreate
        // can use getContext and getInstance.
        mContext = this;
        mInstance = this;
        FirebaseApp.initializeApp(getApplicationContext());

        // Must come before setThemeMode, which reads its flags.
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(this);
        // Applied before any activity exists, so the first screen already uses the chosen night
        // mode.
        setThemeMode();

        CustomLogUtility.enableLogs(false);
        NetworkUtility.getInstance().registerNetworkReceiver(getApplicationContext());
        // If Realm setup throws, the trace is printed and startup goes on without a default
        // configuration.
        try {
            Realm.init(this);
            RealmConfiguration configuration = new RealmConfiguration.Builder().name("PV_db.db")
                    .allowWritesOnUiThread(true)
                    .schemaVersion(0)
                    .build();
            Realm.setDefaultConfiguration(configuration);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        Picasso.Builder builder = new Picasso.Builder(this);
        builder.downloader(new OkHttp3Downloader(this));
        Picasso built = builder.build();
        // Picasso allows the singleton to be set only once and before any Picasso.get call, so
        // this has to happen at startup.
        Picasso.setSingletonInstance(built);
        initWebEngage();

        // From Android 10 (API 29) the permission counts as granted; on older versions it is
        // checked at runtime, and bookmarks are initialised only when it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BookmarkUtils.getInstance().setStoragePermissionGranted(true);
        } else
            BookmarkUtils.getInstance().setStoragePermissionGranted(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (BookmarkUtils.getInstance().isStoragePermissionGranted()) {
            BookmarkUtils.getInstance().init(this);
        }

        // Defaults to false when the key was never saved, and is copied into the shared singleton.
        boolean liteModeStatus = mSharedPreferenceManager.getBoolean("lite_mode", false);
        SingleTonClass.getInstance().setLiteModeStatus(liteModeStatus);

        tblPublisherInfo = new TBLPublisherInfo(TABOOLA_Publisher_ID);
        Taboola.init(tblPublisherInfo);

        // Registers this application for landing URLs and tokens and gives the builder its
        // notification listeners; the permission prompt comes only after build.
        mireTix.initialize(PVApplication.this)
                .setNotificationReceiveListener(this)
                .setNotificationReceiveListener(new ExampleNotificationHandler())//Set this for Get Notification
                .setLandingURLListener(this)
                .setTokenReceivedListener(this)
                .build();
        mireTix.promptForPushNotifications();
    }

    /**
     * Changes the night mode only when the user picked a theme by hand; "switch_mode" true means
     * dark, and otherwise the AppCompat default is left alone.
     */
    private void setThemeMode() {
        //apply the manually chosen theme mode
        if (mSharedPreferenceManager.getBoolean("is_theme_modified_manually", false)) {
            //night mode enabled
            if (mSharedPreferenceManager.getBoolean("switch_mode", false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    /**
     * Builds the WebEngage config, hooks it into activity lifecycle callbacks, installs custom
     * push rendering and callbacks, then sends the FCM token to WebEngage.
     */
    private void initWebEngage() {

        //Global Settings Object
        WebEngageConfig.Builder globalSettingsBuilder = new WebEngageConfig.Builder();

        //Set WebEngageConfig Parameters to Global Settings Builder
        //Set License Code
        globalSettingsBuilder.setWebEngageKey("WEBENGAGE_LICENSE_CODE");

        //Set Notification Drawer Small Icon
        globalSettingsBuilder.setPushSmallIcon(R.mipmap.ic_notification);

        //Set Accent Color
        globalSettingsBuilder.setPushAccentColor(getColor(R.color.colorPrimary));

        //Optional - Build WebEngageConfig Object
        globalSettingsBuilder.build();

        WebEngageConfig webEngageConfig = globalSettingsBuilder.build();


        // WebEngage follows activities through these callbacks, which receive the config built
        // above.
        this.registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(this, webEngageConfig));


        // One renderer instance handles both the first render and the re-render of rich pushes.
        PVPushRender pvPushRender = new PVPushRender();
        //New Rendering for Rich Notifications
        WebEngage.registerCustomPushRenderCallback(pvPushRender);
        //Overriding Rerendering for Rich Notifications
        WebEngage.registerCustomPushRerenderCallback(pvPushRender);



        // The received callback passes the data on unchanged, and the shown and dismissed
        // callbacks do nothing.
        WebEngage.registerPushNotificationCallback(new PushNotificationCallbacks() {
            @Override
            public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {
                return pushNotificationData;
            }

            @Override
            public void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {
            }

            @Override
            public boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
                return false;
            }

            @Override
            public void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {
            }

            @Override
            public boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String s) {
                return false;
            }
        });

        // When there is no network at startup, no token is requested here.
        if (NetworkCheck.isNetworkAvailable(this)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // getResult throws if the token task failed; the catch prints it and WebEngage
                    // gets no registration ID.
                    try {
                        String registrationToken = task.getResult().toString();

                        CustomLogUtility.logD("FCMDebug", "Application Class:" + registrationToken);
                        WebEngage.get().setRegistrationID(registrationToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NetworkUtility.getInstance().unregisterReceiver(getApplicationContext());
        try {
            // Wrapped so that a failure in article cleanup does not break termination.
            NewsShotsUtility.getInstance().checkAndRemoveArticles();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Logs only the title of each received payload.
     */
    @Override
    public void onNotificationReceived(Payload payload)
    {
        Log.e("Payload",payload.getTitle());
    }

    @Override
    public void onNotificationOpened(String s)
    {

    }

    /**
     * Logs each token mireTix delivers.
     */
    @Override
    public void onTokenReceived(String s) {
        Log.e("TokenData",s);
    }

    @Override
    public void onWebView(String s)
    {

    }

    /**
     * Second notification listener, given to the builder alongside this application.
     */
    class ExampleNotificationHandler implements NotificationHelperListener {

        @Override
        public void onNotificationReceived(Payload payload) {
            // Serialises the whole payload with Gson for the log.
            Log.i("mireTixExample", "payload = " + new Gson().toJson(payload));

        }

        @Override
        public void onNotificationOpened(String data) {
            try {
                // Throws JSONException when the data is not JSON or has no "actionType" key, and
                // the catch prints it.
                JSONObject obj = new JSONObject(data);
                obj.getString("actionType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
