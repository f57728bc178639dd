/*
 * Runs a confirm-then-log-out flow from a process-wide singleton. initializeLogOut stores the
 * context and callback and shows a confirmation dialog. Confirming shows a blocking progress
 * dialog and re-registers the device with the server, and a successful reply stores the new user
 * id and clears the logged-in keys. The negative or neutral button reports onLogOutAbort. Missing
 * config, no network, an error reply or a failed call reports onLogOutFailed. Because the state
 * lives in fields, initializeLogOut must run first, and a second call replaces the pending context
 * and callback.
 */
package com.norrovia.pv.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.norrovia.pv.R;
import com.norrovia.pv.listener.LogOutCallBack;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.user.UserRegistrationResponseModel;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

import wd.rapr.lib.base.RAPRTracker;

public class LogOutUtility {

    private static LogOutUtility logOutUtility;
    private Context mContext;
    private NetworkInterface mNetworkInterface;
    private ProgressDialog progressDialog;
    private LogOutCallBack mLogOutCallBack;
    private SharedPreferenceManager mSharedPreferenceManager;

    public static LogOutUtility getInstance() {
        if (logOutUtility == null)
            logOutUtility = new LogOutUtility();

        return logOutUtility;
    }

    public void initializeLogOut(Context context, LogOutCallBack logOutCallback) {
        mContext = context;
        mLogOutCallBack = logOutCallback;
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        mNetworkInterface = NetworkClient.getClient().create(NetworkInterface.class);
        showSignOutConfirmationDialog();
    }

    private void showSignOutConfirmationDialog() {
        DialogButtonListener signOutButtonListener = new DialogButtonListener() {
            @Override
            public void onPositiveButtonClick() {
                signOutUser();
            }

            @Override
            public void onNegativeButtonClick() {
                releaseReferences().onLogOutAbort();
            }

            @Override
            public void onNeutralButtonClick() {
                releaseReferences().onLogOutAbort();
            }
        };

        AlertDialogUtility.getInstance()
                .showAlertDialog(
                        mContext,
                        mContext.getString(R.string.log_out_dialog_title),
                        mContext.getString(R.string.log_out_dialog_message),
                        mContext.getString(R.string.log_out_dialog_positive_button_text),
                        mContext.getString(R.string.log_out_dialog_negative_button_text),
                        signOutButtonListener,
                        true);
    }

    private void signOutUser() {

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.logging_you_out));
        // Not cancelable, so the user cannot leave the progress dialog while the request runs. It
        // closes only through the dismiss calls on the outcome paths.
        progressDialog.setCancelable(false);
        progressDialog.show();
        registerUserDeviceAgainAfterLogOut();
    }

    private void registerUserDeviceAgainAfterLogOut() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl())
                && !TextUtils.isEmpty(configModel.getRegisterDevice())) {
            String url = configModel.getBaseUrl() + configModel.getRegisterDevice();
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                JsonObject jsonObject = new JsonObject();
                // Sends only the stored device id, or an empty string when none is saved.
                jsonObject.addProperty("device_id", mSharedPreferenceManager.getString("device_id", ""));
                getUserRegistrationResponseAfterLogOut(url, jsonObject);
                // Returns here so the failure report below does not run; the outcome now comes
                // from the network callback.
                return;
            }
        }
        progressDialog.dismiss();
        releaseReferences().onLogOutFailed();
    }

    /**
     * Copies the callback before clearing the fields, so the caller can still notify it while the
     * singleton stops holding the context and the dialog. mSharedPreferenceManager and
     * mNetworkInterface are kept.
     */
    private LogOutCallBack releaseReferences() {
        LogOutCallBack callBack = mLogOutCallBack;
        mContext = null;
        mLogOutCallBack = null;
        progressDialog = null;
        return callBack;
    }

    /**
     * Public, but it reads progressDialog, mContext and the callback, so it works only after
     * initializeLogOut and signOutUser have set them.
     */
    public void getUserRegistrationResponseAfterLogOut(String url, JsonObject jsonObject) {
        mNetworkInterface.getUserRegistration(url, jsonObject).enqueue(new Callback<UserRegistrationResponseModel>() {
            @Override
            public void onResponse(Call<UserRegistrationResponseModel> call, Response<UserRegistrationResponseModel> response) {

                try {
                    if (response.isSuccessful()) {
                        // If the reply is successful but its body is null, neither dismiss nor any
                        // callback runs, so the progress dialog stays open.
                        if (response.body() != null) {
                            UserRegistrationResponseModel responseModal = response.body();
                            // Stores the uid from the registration reply, both in the tracker and
                            // under user_id.
                            RAPRTracker.instance().setUniqueId(String.valueOf(responseModal.getUid()));
                            mSharedPreferenceManager.saveInt("user_id", responseModal.getUid());
                            // Must run before releaseReferences because it needs mContext, which
                            // that call sets to null.
                            Utils.disconnectSocialConnections(mContext);
                            mSharedPreferenceManager.clearDataWithKey("is_user_logged_in");
                            mSharedPreferenceManager.clearDataWithKey("is_user_preferences_saved");
                            mSharedPreferenceManager.clearDataWithKey("user_data");
                            // dismiss must come before releaseReferences, which sets
                            // progressDialog to null.
                            progressDialog.dismiss();
                            releaseReferences().onLogOutSuccess();
                        }
                    } else {
                        progressDialog.dismiss();
                        releaseReferences().onLogOutFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UserRegistrationResponseModel> call, Throwable t) {
                progressDialog.dismiss();
                releaseReferences().onLogOutFailed();
            }
        });
    }
}
