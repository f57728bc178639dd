/*
 * Gathers static helpers that the screens call directly. Sharing turns a story path into an
 * absolute URL and builds a plain-text send intent. When an ArticleBuilder is given, the chosen
 * app is routed to ApplicationSelectorReceiver through the shared mArticleBuilder field. Other
 * helpers flip coach-mark flags in SharedPreferenceManager, manage the keyboard and system bars,
 * render views to bitmaps, read share URLs from the cached config, and convert units, colors and
 * JSON. Several of them only forward to ExtensionKt.
 */
package com.norrovia.pv.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.databinding.ThankFeedbackDialogBinding;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel;
import com.norrovia.pv.newcode.util.ExtensionKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * Static helpers shared by the screens: sharing, browser, keyboard, system bars, coach marks and
 * small conversions.
 */
public class Utils {

    /** Web host of the stories; a story path is appended to it. */
    private static final String WEB_URL = "https://www.newsportal.example";

    /** Builder of the last shared article; ApplicationSelectorReceiver adds the chosen app to it. */
    public static ArticleBuilder mArticleBuilder;

    /**
     * Stored as booleans in SharedPreferenceManager; setCoachMarksSeen writes every key with the
     * same value.
     */
    private static final String[] COACH_MARK_KEYS = {
            "ISVISIBLE_CONSUMPTION_SWIPE_GUIDE", "ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE",
            "ISVISIBLE_CONSUMPTION_MENU_GUIDE", "ISVISIBLE_CONSUMPTION_SKIP_GUIDE",
            "ISVISIBLR_MENU_GUIDE", "ISVISIBLR_TTS_GUIDE",
            "story_coachmarks1", "story_coachmarks2", "story_coachmarks3", "story_coachmarks4",
            "story_coachmarks5", "notification_hub_coachmark`"};

    /** True while the UI is in night mode (chosen in settings or followed from the system). */
    public static boolean checkThemeColorDarkSet(Context context) {
        // Reads the mode from the context's current configuration, so the answer follows that
        // context's resources.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Marks every coach mark as seen. */
    public static void allCoachMarksSkip(Context context) {
        setCoachMarksSeen(context, true);
    }

    /** Clears the seen flags so every coach mark shows again. */
    public static void showAllCoachMarksSkip(Context context) {
        setCoachMarksSeen(context, false);
    }

    private static void setCoachMarksSeen(Context context, boolean seen) {
        SharedPreferenceManager manager = SharedPreferenceManager.getInstance(context);
        for (String key : COACH_MARK_KEYS) {
            manager.saveBoolean(key, seen);
        }
    }

    public static void hideKeyboard(Activity activity) {
        ExtensionKt.hideKeyboard(activity);
    }

    public static void hideSoftKeyboard(View view) {
        // The window token ties the request to the view's window, so the view must be attached.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(View view) {
        // Focus comes first because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Absolute web URL of a story path; an absolute URL is returned as it is. */
    private static String getShareUrl(String path) {
        // Null or empty paths and links starting with http come back unchanged; an empty one then
        // stops the share.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        // A slash is added only when missing, so "news/12" and "/news/12" both become WEB_URL +
        // "/news/12".
        return WEB_URL + (path.startsWith("/") ? "" : "/") + path;
    }

    public static void openCustomShareIntent(Context context, String path) {
        openCustomShareIntentDirectUrl(context, null, getShareUrl(path), null);
    }

    public static void openCustomShareIntentAlbum(Context context, String path) {
        openCustomShareIntentDirectUrl(context, null, getShareUrl(path), null);
    }

    public static void openCustomShareIntent(Context context, ArticleBuilder articleBuilder, String path, String screenSrc) {
        openCustomShareIntentDirectUrl(context, articleBuilder, getShareUrl(path), screenSrc);
    }

    /**
     * Shares the URL through the system chooser. With a builder, the chosen app is reported to
     * ApplicationSelectorReceiver, which logs the share with screenSrc as its source.
     */
    public static void openCustomShareIntentDirectUrl(Context context, ArticleBuilder articleBuilder, String url, String screenSrc) {
        // Without a context or a URL, nothing is shared.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);
        String title = context.getString(R.string.share);
        Intent chooser;
        if (articleBuilder != null) {
            share.putExtra(Intent.EXTRA_SUBJECT, articleBuilder.getTitle());
            // The section name is overwritten with screenSrc. The builder is kept in the static
            // field for the receiver that the chooser triggers.
            articleBuilder.setSectionName(screenSrc);
            mArticleBuilder = articleBuilder;
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every share and
            // refreshes its extras each time.
            Intent receiver = new Intent(context, ApplicationSelectorReceiver.class);
            // The chooser fills in the chosen component, so the intent must stay mutable.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, receiver,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // The chooser reports the selected component through this IntentSender.
            chooser = Intent.createChooser(share, title, pendingIntent.getIntentSender());
        } else {
            chooser = Intent.createChooser(share, title);
        }
        startFrom(context, chooser);
    }

    public static void shareUrl(Context context, String url) {
        ExtensionKt.shareUrl(context, url);
    }

    public static void shareAppLink(Context context, String url) {
        openCustomShareIntentDirectUrl(context, null, url, null);
    }

    public static void openExternalBrowser(Context context, String url) {
        ExtensionKt.openUrl(context, url);
    }

    public static void sendEmailTo(Context context, String email, String subject, String body, String chooserTitle) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the address goes
        // in EXTRA_EMAIL as an array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startFrom(context, Intent.createChooser(intent, chooserTitle));
    }

    private static void startFrom(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a story on the screen for its type (see ExtensionKt.openStory). */
    public static void openStory(String type, Activity activity, ArticleConsumptionFragmentNewViewModel viewModel, boolean isFromSplashScreen) {
        ExtensionKt.openStory(activity, type, viewModel, isFromSplashScreen);
    }

    public static boolean isOnline() {
        return NetworkCheck.isNetworkAvailable(PVApplication.getContext());
    }

    public static boolean isValidMobile(String mobile) {
        return ExtensionKt.isValidMobile(mobile);
    }

    public static boolean isValidEmail(String email) {
        return ExtensionKt.isValidEmail(email);
    }

    public static <T> List<T> getNextFiveItems(List<T> list, T selectedItem) {
        return ExtensionKt.getNextFiveItems(list, selectedItem);
    }

    /** Makes protocol-relative links in story HTML absolute (https). */
    public static String getformatedhtmlstr(String html) {
        // Null gives an empty string, so callers can load the result directly.
        if (html == null) {
            return "";
        }
        return html.replace("src=\"//", "src=\"https://").replace("src='//", "src='https://")
                .replace("href=\"//", "href=\"https://").replace("href='//", "href='https://");
    }

    public static String getDateCurrentTimeZone() {
        // Uses the device's default time zone; Locale.ENGLISH keeps the digits ASCII whatever the
        // device language.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDateAndTime() {
        // Same clock as above, ordered year-month-day.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** Draws the view into a bitmap; a view not laid out yet is laid out at the screen width. */
    public static Bitmap loadBitmapFromView(View view) {
        // A view that already has a size is drawn as it is; otherwise it is measured first.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return drawView(view);
        }
        return loadBitmapFromView(view, view.getResources().getDisplayMetrics().widthPixels);
    }

    /** Lays the view out at the given width (px) and its own height, then draws it. */
    public static Bitmap loadBitmapFromView(View view, int width) {
        // The width is forced, and the height is unbounded so the view takes its full content
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return drawView(view);
    }

    private static Bitmap drawView(View view) {
        // Each side is at least 1 px because createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void showNavigationBar(Activity activity) {
        // Replaces all system UI flags, which clears fullscreen and immersive mode.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void hideNavigationBar(Activity activity) {
        // Sticky immersive mode: a swipe shows the bars briefly, then they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** True when the device shows an on-screen navigation bar. */
    public static boolean hasNavBar(Activity activity) {
        Resources resources = activity.getResources();
        // Asks the framework's own bool resource. When that resource is absent, a missing hardware
        // menu key is taken to mean an on-screen bar.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        }
        return !ViewConfiguration.get(activity).hasPermanentMenuKey();
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 when the dimension is not found. It does not check whether the bar is shown;
        // hasNavBar does that.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Takes the audio focus so that music of other apps pauses. */
    public static void stopBackgroundMusic(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // No focus listener is passed, and focus is not given up here.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /** Signs out of the Google and Facebook accounts used for sign-in. */
    public static void disconnectSocialConnections(Context context) {
        // Both sign-outs are started without waiting for them to finish.
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        LoginManager.getInstance().logOut();
    }

    public static String getCartoonShareUrl(Context context) {
        // Reads the config saved under "config_response"; a missing config or URL gives an empty
        // string.
        ConfigModel configModel = SharedPreferenceManager.getInstance(context).getObject("config_response", ConfigModel.class);
        return configModel != null && configModel.getCartoonSharingUrl() != null ? configModel.getCartoonSharingUrl() : "";
    }

    public static String getSubhashitaShareUrl(Context context) {
        // Same lookup as getCartoonShareUrl, for the subhashita link.
        ConfigModel configModel = SharedPreferenceManager.getInstance(context).getObject("config_response", ConfigModel.class);
        return configModel != null && configModel.getSubhashitaSharingUrl() != null ? configModel.getSubhashitaSharingUrl() : "";
    }

    /** Widens a shown dialog to 90% of the screen width. */
    public static void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
            // For example, a 1080 px wide screen gives 972 px; the height wraps the content.
            window.setLayout((int) (metrics.widthPixels * 0.9f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static void showThankYouDialog(Context context) {
        ThankFeedbackDialogBinding binding = ThankFeedbackDialogBinding.inflate(LayoutInflater.from(context));
        // setCancelable lets the back key close the dialog, and the cross image closes it as well.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(true).create();
        binding.imgCrossRating.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static int dpToPx(Context context, int dp) {
        // The result is rounded: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Parses "#RRGGBB" / "#AARRGGBB"; an unparsable value gives white. */
    public static int getColorFromString(String color) {
        // Null or malformed input ends in the catch and gives white.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public static <T> T convertStringToPojo(String json, Class<T> classOfT) {
        // A null JSON string gives null; malformed JSON throws Gson's JsonSyntaxException.
        return new Gson().fromJson(json, classOfT);
    }
}
