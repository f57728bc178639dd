/*
 * Shows the signed-in user's profile and a list of benefit cards, and links to profile editing,
 * news preferences, the privacy policy and logout. onCreate inflates the layout, wires the views,
 * fills the five profile fields from the "user_data" object in shared preferences, then attaches
 * the benefits adapter with this activity as its card listener. The logout button needs a network
 * connection and hands off to LogOutUtility, which reports back through the LogOutCallBack
 * methods. Back navigation and a successful logout both leave through the overridden
 * launchActivityWithFinish, which tags the intent and finishes this screen.
 */
package com.norrovia.pv.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.BenefitsRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.LogOutCallBack;
import com.norrovia.pv.listener.OnBenefitCardClickListener;
import com.norrovia.pv.model.user.User;
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew;
import com.norrovia.pv.utils.LogOutUtility;
import com.norrovia.pv.utils.PrivacyPolicyDialog;
import com.norrovia.pv.utils.Utils;

import com.norrovia.pv.utils.AlertDialogUtility;
import com.norrovia.pv.utils.DialogButtonListener;
import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.toast.ToastUtility;

public class MyProfileBenefitsActivity extends BaseActivity implements OnBenefitCardClickListener, View.OnClickListener, LogOutCallBack {


    /**
     * The profile fields are looked up in initViews and filled once by setUserObject, so they show
     * the data stored when the screen was created.
     */
    private TextView mFieldName;
    private TextView mFieldMobile;
    private TextView mFieldEmail;
    private TextView mFieldDob;
    private TextView mFieldGender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_benefits);

        initViews();
        setBenefitsAdapter();

    }

    private void initViews() {


        // The logout label uses this activity as its click listener, so its clicks are handled by
        // the switch in onClick.
        TextView tvLogout = findViewById(R.id.logout);
        tvLogout.setOnClickListener(this);


        tvLogout.setVisibility(View.VISIBLE);

        ImageView backToMenuIcon = findViewById(R.id.ic_back);
        backToMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mFieldName = findViewById(R.id.FieldName);
        mFieldMobile = findViewById(R.id.FieldMobile);
        mFieldEmail = findViewById(R.id.FieldEmailId);
        mFieldDob = findViewById(R.id.FieldDob);
        mFieldGender = findViewById(R.id.FieldGender);


        TextView mEditBtn = findViewById(R.id.labelPersonalDetailsEdit);
        TextView mPersonalDetail = findViewById(R.id.labelPersonalDetails);

        mEditBtn.setOnClickListener(v -> {
            launchEditProfileActivity();

        });

        // This call must come after the findViewById calls above; otherwise the field references
        // are still null when their text is set.
        setUserObject();


        TextView privacyPolicyLabel = findViewById(R.id.privacyPolicy);
        // ORing in the underline flag keeps whatever paint flags the label already has.
        privacyPolicyLabel.setPaintFlags(privacyPolicyLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicyLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(MyProfileBenefitsActivity.this);
                dialog.show();
                // The width is applied after show() rather than before it.
                Utils.setDialogWidth(dialog);
            }
        });

        TextView setupmMyNews = findViewById(R.id.setupMyNews);
        setupmMyNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchPreferencesCategorySelectionActivity();
            }
        });
    }


    private void showSignOutConfirmationDialog() {


        // Only the positive button acts; negative and neutral just let the dialog close.
        DialogButtonListener dialogButtonListener = new DialogButtonListener() {
            @Override
            public void onPositiveButtonClick() {
                signOutUser();
            }

            @Override
            public void onNegativeButtonClick() {
                //Do nothing
            }

            @Override
            public void onNeutralButtonClick() {
                //Do nothing
            }
        };

        AlertDialogUtility.getInstance().showAlertDialog(this, getString(R.string.log_out_dialog_title), getString(R.string.log_out_dialog_message), getString(R.string.log_out_dialog_positive_button_text), getString(R.string.log_out_dialog_negative_button_text), dialogButtonListener, true);
    }


    /**
     * Logs out locally by removing the login flag, saved preferences and user data keys. Unlike
     * the logout button path, it does not go through LogOutUtility.
     */
    private void signOutUser() {

        Utils.disconnectSocialConnections(this);

        //clear login state, saved preferences and user data from shared preference
        mSharedPreferenceManager.clearDataWithKey("is_user_logged_in");
        mSharedPreferenceManager.clearDataWithKey("is_user_preferences_saved");
        mSharedPreferenceManager.clearDataWithKey("user_data");
        //show log out toast

        ToastUtility.showToast(this, getString(R.string.log_out_success_message));
        // Uses the overridden launcher, so HomeActivity receives the "from_profile_to_menu" extra
        // and this screen is finished.
        launchActivityWithFinish(this, HomeActivity.class);

    }

    private void setBenefitsAdapter() {

        RecyclerView mBenefitsCardRecyclerView = findViewById(R.id.benefitsCardRecyclerView);
        mBenefitsCardRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        BenefitsRecyclerViewAdapter adapter = new BenefitsRecyclerViewAdapter(this);
        mBenefitsCardRecyclerView.setAdapter(adapter);
        adapter.setOnBenefitCardClickListener(this);


    }

    private void launchEditProfileActivity() {
        Intent intent = new Intent(this, EditProfileActivity.class);

        startActivity(intent);
    }


    private void launchPreferencesCategorySelectionActivity() {
        Intent intent = new Intent(this, SelectCategoryActivityNew.class);
        // The "from_screen" extra tells the category screen that it was opened from the profile.
        intent.putExtra("from_screen", "my_profile");
        startActivity(intent);
    }


    /**
     * If no user object is stored, the fields keep their layout text. Otherwise each field falls
     * back to data_not_available when its value is null or empty. For example, a stored user with
     * an empty email shows the placeholder in the email field and the real values elsewhere.
     */
    private void setUserObject() {
        User user = this.mSharedPreferenceManager.getObject("user_data", User.class);
        if (user != null) {

            if (!TextUtils.isEmpty(user.getName()))
                mFieldName.setText(user.getName());
            else
                mFieldName.setText(R.string.data_not_available);

            if (!TextUtils.isEmpty(user.getMobile()))
                mFieldMobile.setText(user.getMobile());
            else
                mFieldMobile.setText(R.string.data_not_available);

            if (!TextUtils.isEmpty(user.getEmail()))
                mFieldEmail.setText(user.getEmail());
            else
                mFieldEmail.setText(R.string.data_not_available);

            if (!TextUtils.isEmpty(user.getDob()))
                mFieldDob.setText(user.getDob());
            else
                mFieldDob.setText(R.string.data_not_available);

            if (!TextUtils.isEmpty(user.getGender()))
                mFieldGender.setText(user.getGender());
            else
                mFieldGender.setText(R.string.data_not_available);
        }
    }

    /**
     * Every exit from this screen passes through here, so the next activity always gets
     * "from_screen" set to "from_profile_to_menu". finish() also removes this screen, so returning
     * never lands back on it.
     */
    @Override
    public void launchActivityWithFinish(Activity activity, Class classname) {
        Intent intent = new Intent(activity, classname);
        intent.putExtra("from_screen", "from_profile_to_menu");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not pop the stack; it opens MoreMenuActivity and finishes this screen.
        launchActivityWithFinish(this, MoreMenuActivity.class);
    }

    @Override
    public void onClicked() {
        // Called by the benefits adapter when a card is tapped, and leads to the same preferences
        // screen as the setup button.
        launchPreferencesCategorySelectionActivity();
    }

    @Override
    public void onResponseListener(int requestCode, Object responseObject) {

    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onClick(View view) {

        // Only the logout label is registered with this listener; any other id falls to the
        // default branch and is ignored.
        switch (view.getId()) {

            case R.id.logout: {
                // Without a network connection, logout is not started and nothing is cleared; the
                // user only sees a toast.
                if (NetworkUtility.getInstance().isNetworkAvailable(MyProfileBenefitsActivity.this)) {
                    LogOutUtility.getInstance().initializeLogOut(MyProfileBenefitsActivity.this, this);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default: {
                //do nothing
                break;
            }
        }
    }

    @Override
    public void onLogOutSuccess() {
        // LogOutUtility calls this once logout completes, and the user is taken to HomeActivity
        // with this screen finished.
        ToastUtility.showToast(this, getString(R.string.log_out_success_message));
        launchActivityWithFinish(this, HomeActivity.class);
    }

    @Override
    public void onLogOutFailed() {
        // On failure the user stays on this screen with a retry message and can tap logout again.
        ToastUtility.showToast(this,getString(R.string.please_retry));
    }

    @Override
    public void onLogOutAbort() {
        // An aborted logout only writes a debug log entry; the screen and the stored data are left
        // as they were.
        CustomLogUtility.logD("","");

    }
}
