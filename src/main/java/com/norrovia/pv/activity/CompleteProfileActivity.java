/*
 * Shows the signed-in user's profile. On create it binds the views, then builds a user-details URL
 * from a cached config and the stored user id and sends the request through the inherited
 * getUserDetails. The response handler caches the returned user and fills the personal,
 * preferences and district sections. Edit links open other screens and pass along the current
 * district and preference list. Leaving the screen by back or after a successful logout starts
 * another screen and finishes this one.
 */
package com.norrovia.pv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.MyPreferencesTagView;
import com.norrovia.pv.listener.LogOutCallBack;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.GetUserDetailsResponseModel;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew;
import com.norrovia.pv.utils.LogOutUtility;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.toast.ToastUtility;

/**
 * Acts as its own click listener, handling only the logout label, and as the LogOutCallBack that
 * receives the logout outcome from LogOutUtility.
 */
public class CompleteProfileActivity extends BaseActivity implements View.OnClickListener, LogOutCallBack {

    private TextView mFieldName, mFieldMobile, mFieldEmail, mFieldDob, mFieldGender, mDistrictTag;
    private MyPreferencesTagView myPreferencesTagView;
    private RelativeLayout userDetailsBlock, preferencesDetailBlock, districtDetailBlock;
    /**
     * Starts empty and is set only when a response carries a district, so the district picker gets
     * "" as "selected_district" until then.
     */
    private String mDistrictName = "";
    /**
     * Receives the user's preferences in setUserObject and is handed to the category picker as
     * "selected_taglist"; it stays empty if no response with preferences has arrived.
     */
    private ArrayList<String> mPreferencesTagList = new ArrayList<>();
    private LinearLayout districtTagContainer;

    /**
     * On create
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there looks up views
        // in it.
        setContentView(R.layout.activity_complete_profile);

        initViews();
        // The request is sent only after initViews, since the success and error paths write into
        // the views bound there.
        getUserDetailsResponse();
    }

    /**
     * initialize views
     */
    private void initViews() {
        TextView logoutText = findViewById(R.id.logout);
        logoutText.setOnClickListener(this);
        logoutText.setVisibility(View.VISIBLE);

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        myPreferencesTagView = (MyPreferencesTagView) findViewById(R.id.tagView);
        mDistrictTag = (TextView) findViewById(R.id.districtTag);
        districtTagContainer = (LinearLayout) findViewById(R.id.districtTagContainer);
        // Picks the district tag background for the dark or the light theme so the tag matches the
        // current theme.
        if (Utils.checkThemeColorDarkSet(this)){
            districtTagContainer.setBackgroundResource(R.drawable.select_categoryitem_round_dark_mode);

        }else {
            districtTagContainer.setBackgroundResource(R.drawable.select_categoryitem_round);

        }

        // These two fields are not declared in this class, so they are inherited from
        // BaseActivity; they are assigned here before any request can show or hide them.
        mErrorMessage = (TextView) findViewById(R.id.errorMessage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        mFieldName = (TextView) findViewById(R.id.FieldName);
        mFieldMobile = (TextView) findViewById(R.id.FieldMobile);
        mFieldEmail = (TextView) findViewById(R.id.FieldEmailId);
        mFieldDob = (TextView) findViewById(R.id.FieldDob);
        mFieldGender = (TextView) findViewById(R.id.FieldGender);

        //listeners for edit labels
        findViewById(R.id.labelPersonalDetailsEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchEditProfileActivity();
            }
        });

        findViewById(R.id.labelMyDistrictEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompleteProfileActivity.this, SelectDistrictActivity.class);
                // All three edit screens get the same "activity_to_launch" value, so each target
                // is told the same source screen.
                intent.putExtra("activity_to_launch", "launch_complete_profile_screen");
                intent.putExtra("selected_district", mDistrictName);
                startActivity(intent);
            }
        });

        findViewById(R.id.labelMyPreferencesEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompleteProfileActivity.this, SelectCategoryActivityNew.class);
                intent.putExtra("activity_to_launch", "launch_complete_profile_screen");
                intent.putStringArrayListExtra("selected_taglist", mPreferencesTagList);
                startActivity(intent);
            }
        });

        userDetailsBlock = (RelativeLayout) findViewById(R.id.userDetailsBlock);
        preferencesDetailBlock = (RelativeLayout) findViewById(R.id.preferenceDetailBlock);
        districtDetailBlock = (RelativeLayout) findViewById(R.id.districtDetailBlock);
    }

    /**
     * request user details
     */
    private void getUserDetailsResponse() {
        // There are two failure paths: no network shows the connection message, and a missing URL
        // shows the retry message. In neither case is a request sent.
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {

            String url = getUserDetailUrl();
            if (!TextUtils.isEmpty(url)) {
                // The progress indicator is shown first; the success path hides it through
                // hideProgressIndicators, and the error paths hide it through showErrorMessage.
                showProgress();
                // The request code must match the check in onResponseListener, or the response is
                // ignored and the progress indicator stays shown.
                getUserDetails(url, RequestCode.GET_USER_DETAILS_RESPONSE);
            } else {
                showErrorMessage(getString(R.string.please_retry));
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Get user details url formation
     */
    private String getUserDetailUrl() {
        // Returns "" when the cached config is missing or lacks the base URL or page; the caller
        // treats "" as a retry error.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getGetUserDetailPage())) {
            // Defaults to -1 when no id is stored, so the placeholder becomes "-1". For example,
            // base "B" plus page "user/@@user_id@@" with id 42 gives "Buser/42".
            Integer userId = mSharedPreferenceManager.getInt("user_id", -1);
            String url = configModel.getBaseUrl() + configModel.getGetUserDetailPage();
            // replaceAll takes a regex, but this pattern has no special characters, so it replaces
            // every occurrence literally.
            url = url.replaceAll("@@user_id@@", String.valueOf(userId));
            return url;
        } else {
            return "";
        }
    }

    /**
     * Launch edit profile activity
     */
    private void launchEditProfileActivity() {
        Intent intent = new Intent(this, EditProfileActivity.class);
        intent.putExtra("activity_to_launch", "launch_complete_profile_screen");
        startActivity(intent);
    }

    /**
     * LOG OUT ONCLICK
     *
     * @param view v
     */
    @Override
    public void onClick(View view) {
        // Only the logout id is handled; clicks from any other view fall through and do nothing.
        switch (view.getId()) {
            case R.id.logout:
                if (NetworkUtility.getInstance().isNetworkAvailable(CompleteProfileActivity.this)) {

                    // This activity is passed both as the context and as the callback, so the
                    // result comes back through onLogOutSuccess, onLogOutFailed or onLogOutAbort.
                    LogOutUtility.getInstance().initializeLogOut(CompleteProfileActivity.this, this);
                } else {
                    Toast.makeText(CompleteProfileActivity.this, getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * On successfully response
     *
     * @param reqCode requestCode
     * @param result  object
     */
    @Override
    public void onResponseListener(int reqCode, Object result) {
        // Any other request code, or a null result, is ignored and leaves the progress and error
        // views as they are.
        if (reqCode == RequestCode.GET_USER_DETAILS_RESPONSE && result != null) {
            try {
                GetUserDetailsResponseModel getUserDetailsResponseModel = (GetUserDetailsResponseModel) result;
                if (getUserDetailsResponseModel.getUser() != null) {
                    // Progress and the error text are cleared before the fields are filled. When
                    // the user is null, the error path hides the progress instead.
                    hideProgressIndicators();
                    mSharedPreferenceManager.putObject("user_data", getUserDetailsResponseModel.getUser());
                    // parseInt throws if the uid is not numeric. The catch below then shows the
                    // retry message, although "user_data" has already been saved by the line
                    // above.
                    mSharedPreferenceManager.saveInt("user_id", Integer.parseInt(getUserDetailsResponseModel.getUser().getUid()));
                    setUserObject(getUserDetailsResponseModel.getUser());
                } else {
                    showErrorMessage(getString(R.string.please_retry));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showErrorMessage(getString(R.string.please_retry));
            }
        }
    }

    /**
     * set user details to layout
     */
    private void setUserObject(User user) {
        // The personal block is always made visible once a user arrives; each missing field shows
        // the data-not-available text instead of being left blank.
        userDetailsBlock.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(user.getName())) {
            mFieldName.setText(user.getName());
        } else {
            mFieldName.setText(R.string.data_not_available);
        }
        if (!TextUtils.isEmpty(user.getMobile())) {
            mFieldMobile.setText(user.getMobile());
        } else {
            mFieldMobile.setText(R.string.data_not_available);
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            mFieldEmail.setText(user.getEmail());
        } else {
            mFieldEmail.setText(R.string.data_not_available);
        }
        if (!TextUtils.isEmpty(user.getDob())) {
            mFieldDob.setText(user.getDob());
        } else {
            mFieldDob.setText(R.string.data_not_available);
        }
        if (!TextUtils.isEmpty(user.getGender())) {
            mFieldGender.setText(user.getGender());
        } else {
            mFieldGender.setText(R.string.data_not_available);
        }
        // set tags to tag view
        if (user.getPreferences() != null && user.getPreferences().size() > 0) {
            preferencesDetailBlock.setVisibility(View.VISIBLE);
            myPreferencesTagView.setTagList(user.getPreferences());
            // Copies the preferences so the edit link can pre-select them in the category picker.
            mPreferencesTagList.addAll(user.getPreferences());
        } else {
            preferencesDetailBlock.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(user.getDistrict())) {
            districtDetailBlock.setVisibility(View.VISIBLE);
            mDistrictTag.setText(user.getDistrict());
            // Kept so the district edit link can pass the current district to the picker.
            mDistrictName = user.getDistrict();
        } else {
            districtDetailBlock.setVisibility(View.GONE);
        }
    }

    /**
     * hide progress indicator
     */
    private void hideProgressIndicators() {
        // Clears any earlier error text as well as the progress, so a retry that succeeds shows no
        // stale message.
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }

    /**
     * Show error message
     */
    private void showErrorMessage(String msg) {
        // Shows the message and also hides the progress, so every failure path ends the loading
        // state here.
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(msg);
        hideProgress();
    }

    /**
     * On any error in response
     *
     * @param requestCode request code
     * @param msg message
     */
    @Override
    public void onErrorListener(int requestCode, String msg) {
        // The server message is ignored; every request error shows the same generic retry text.
        showErrorMessage(getString(R.string.please_retry));
    }

    @Override
    public void launchActivityWithFinish(Activity activity, Class cls) {
        // Adds "from_screen" to every launch and then finishes this activity, so it is dropped
        // from the back stack.
        Intent intent = new Intent(activity, cls);
        intent.putExtra("from_screen", "from_profile_to_menu");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it always opens MoreMenuActivity and finishes
        // this one.
        launchActivityWithFinish(this, MoreMenuActivity.class);
    }
    @Override
    public void onLogOutSuccess() {
        ToastUtility.showToast(CompleteProfileActivity.this, getString(R.string.log_out_success_message));
        // After logout the user is sent to HomeActivity, and this profile screen is finished.
        launchActivityWithFinish(this, HomeActivity.class);

    }

    @Override
    public void onLogOutFailed() {
        // On failure the screen stays open, so the user can tap logout again.
        ToastUtility.showToast(CompleteProfileActivity.this, getString(R.string.please_retry));

    }

    @Override
    public void onLogOutAbort() {
        // An aborted logout only writes an empty debug log and leaves the screen as it is.
        CustomLogUtility.logD("", "");

    }
}
