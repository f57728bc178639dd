/*
 * Dialog that shows a fixed privacy policy page in a WebView, with a spinner and a close button.
 * onCreate sets the address, the untitled layout and a PrivacyPolicyWebViewClient that receives
 * the spinner. show calls loadData after super.show, so the views and settings built in onCreate
 * exist when loading begins. The client hides the spinner once the page is visible, and the cross
 * image dismisses the dialog.
 */
package com.norrovia.pv.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norrovia.pv.R;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

public class PrivacyPolicyDialog extends Dialog implements android.view.View.OnClickListener {
    private WebView mWebView;
    private WebSettings mWebSettings;
    private Activity mContext;
    private String mUrlToLoad = "";
    private ProgressBar pb;

    /**
     * Contructor for Web view dialog
     * @param context
     */

    public PrivacyPolicyDialog(Context context) {
        super(context);
        // The context must be an Activity or the cast fails; it is later handed to the web client,
        // which starts activities with it.
        this.mContext=(Activity) context;
    }

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext=(Activity) context;
    }

    protected PrivacyPolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext=(Activity) context;

    }

    /**
     * Overriding onCreate method
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrivacyPolicyPage();
        // Window features must be requested before setContentView, which is why this step comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_policy_dialog);
        mWebView = findViewById(R.id.webView);
        pb = findViewById(R.id.pb);
        mWebSettings = mWebView.getSettings();
        PrivacyPolicyWebViewClient privacyPolicyWebViewClient=new PrivacyPolicyWebViewClient(mWebView,mContext);
        privacyPolicyWebViewClient.setProgressBar(pb);
        mWebView.setWebViewClient(privacyPolicyWebViewClient);
    }

    /**
     * Load data to be displayed in web view dialog
     */

    private void loadData(){
        // Runs on every show, so the settings and the close listener are applied again each time.
        // JavaScript is enabled here, which the client's text color script in onPageFinished
        // needs.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUserAgentString(mContext.getResources().getString(R.string.useragentstring));
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page is loaded, with the spinner shown, only when isEmptyOrNull reports true for the
        // address and a network is available. With no network the spinner is hidden and nothing
        // loads.
        if(ValidationUtility.isEmptyOrNull(mUrlToLoad)){
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                showProgress();
                mWebView.loadUrl(mUrlToLoad);
            } else {
                hideProgress();
            }
        }
        ImageView cross=findViewById(R.id.img_cross);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void showProgress(){
        if(pb!=null){
            pb.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress(){
        if(pb!=null){
            pb.setVisibility(View.GONE);
        }
    }


    /**
     * Dialog being shown.
     */
    @Override
    public void show() {
        // super.show triggers onCreate on the first display, so mWebView and mWebSettings are set
        // before loadData reads them.
        super.show();
        loadData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Empty: the dialog never registers itself as a listener, and the close button uses its own
     * listener instead.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
    /**
     * Sets the fixed address that loadData uses; called first thing in onCreate.
     */
    private void getPrivacyPolicyPage(){
        mUrlToLoad="https://www.newsportal.example/privacy-policy";
    }
}
