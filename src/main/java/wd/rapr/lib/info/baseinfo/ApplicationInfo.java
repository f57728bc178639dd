package wd.rapr.lib.info.baseinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONObject;

/**
 * Shared store of the host app's identity, filled by init and serialized by getJSONObject.
 */
public final class ApplicationInfo {

    private Context mContext;

    /**
     * Application's name
     */
    private String mName;

    /**
     * The package name is a string that uniquely identifies an Android application and it also cannot be modified
     */
    private String mPackageName;

    /**
     * The application's version name
     */
    private String mVersion;

    /**
     * The platform you are sending the event.
     */
    private String mPlatform = "ANDROID";

    /**
     * The SDK version
     */
    private String mSdkVersion;

    /**
     * The Application state ( Prod/Debug )
     */
    private boolean mDebugMode;

    public static ApplicationInfo instance;

    /**
     * Creates the shared instance on first call. Its fields stay null and debug mode false until
     * init runs.
     */
    public static ApplicationInfo getInstance() {
        if (instance == null)
            instance = new ApplicationInfo();
        return instance;
    }

    /**
     * The application's name
     */
    public String getName() {
        return mName;
    }

    /**
     * The application's package name
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * The application's version
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * The platform you are sending the event.
     */
    public String getPlatform() {
        return mPlatform;
    }

    /**
     * The sdk version
     */
    public String getSdkVersion() {
        return mSdkVersion;
    }

    /**
     * The application debug state (Prod/Debug )
     */
    public boolean isDebugMode() {
        return mDebugMode;
    }

    /**
     * Initialize with the application context
     */
    public void init(Context context) {
        // The context must be stored first, because every finder reads mContext.
        mContext = context;
        startFetching();
    }

    private void startFetching() {
        mName = findAppName();
        mPackageName = findPackageName();
        mVersion = findAppVersion();
        mSdkVersion = findSDKVersion();
        // The SDK version is always "1.0" and debug mode always false, since their finders return
        // constants.
        mDebugMode = isAppInDebugMode();
    }

    private String findOSVersion() {
        return "" + Build.VERSION.SDK_INT;
    }

    private String findSDKVersion() {
        return "1.0";
    }

    /**
     * Finds application's name
     */
    private String findAppName() {
        PackageManager pm = mContext.getPackageManager();
        android.content.pm.ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(mContext.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException el) {
            el.printStackTrace();
        }
        // Falls back to "Unknown" when the package lookup fails.
        return applicationInfo != null ? String.valueOf(pm.getApplicationLabel(applicationInfo)) : "Unknown";
    }

    /**
     * Finds application's package name
     */
    private String findPackageName() {
        String packageName = "";
        try {
            packageName = mContext.getPackageName();
        } catch (Exception el) {
            el.printStackTrace();
        }
        return packageName;
    }

    /**
     * Finds application's version
     */
    private String findAppVersion() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException el) {
            // Unlike the other finders, a lookup failure here is rethrown unchecked, so init or
            // refresh fails as a whole.
            throw new RuntimeException("Could not get package name: " + el);
        }
    }

    /**
     * Fill up again all the application's data.
     * Use this method in case that you have some update in your application
     */
    public void refresh() {
        // Re-reads every field from the context stored by init. Called before init, it
        // dereferences a null context.
        startFetching();
    }

    /**
     * The keys are the names sent for the app document. Returns null if any put throws, never a
     * partly filled object.
     */
    public JSONObject getJSONObject() {
        JSONObject app = new JSONObject();
        try {
            app.put("appname", mName);
            app.put("appid", mPackageName);
            app.put("appversion", mVersion);
            app.put("platform", mPlatform);
            app.put("sdkversion", mSdkVersion);
            app.put("debugmode", mDebugMode);
            return app;

        } catch (Exception el) {
            el.printStackTrace();
        }
        return null;
    }

    private boolean isAppInDebugMode() {
        return false;
    }
}
