/*
 * Lets a logged-in user set up a notification do-not-disturb window: an on/off switch, a start
 * time and an end time picked in a time dialog, and an occurrence chosen from a two-entry popup
 * list. Each change is written to shared preferences at once, and initViews reads the same keys
 * back, so the screen reopens with the last choices. Each time the activity stops, submitData
 * packs the switch state, both times and the occurrence into a NotificationSettingPostModel. It
 * posts that model to a URL built from the cached config response, if a network is available.
 * createOccurrenceList has to run before initViews because the popup adapter is built from that
 * list.
 */
package com.norrovia.pv.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.AutoCompleteAdapter;
import com.norrovia.pv.adapter.CategoryTagListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.notification.NotificationSettingPostModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class NotificationSettingsActivityForLoggedInUser extends BaseActivity implements CategoryTagListAdapter.OnClickedListener {

    private SwitchCompat switchDnd;
    private TextView fromTime, toTime, occurrence;
    /**
     * Mirrors the switch. setSwitchDndStatus keeps it in step with the "dnd_status" preference,
     * and submitData sends it as "1" or "0".
     */
    private boolean switchDndStatus;
    /**
     * dndFrom and dndTo hold display strings produced by calculateTime, such as "1:05 PM", and are
     * posted in that form.
     */
    private String dndFrom, dndTo, currentSelectedOccurrence;
    /**
     * Holds the return value of autoCompleteClientList, which is the same object as popupWindow,
     * or null if building it threw.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Created on the first autoCompleteClientList call and reused after that, being dismissed and
     * reconfigured on each later call.
     */
    private ListPopupWindow popupWindow;
    /**
     * Order matters: the first entry is the default occurrence and the one that stamps the
     * activation time, both here and in onStop.
     */
    private List<String> occurrenceList = new ArrayList<>();

    public boolean isSwitchDndStatus() {
        return switchDndStatus;
    }

    /**
     * Persists as well as stores, so a switch change survives even if the later network post never
     * happens.
     */
    public void setSwitchDndStatus(boolean switchDndStatus) {
        this.switchDndStatus = switchDndStatus;

        mSharedPreferenceManager.saveBoolean("dnd_status", switchDndStatus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings_for_logged_in_user);
        setScreenName("sc_app_notification");

        createOccurrenceList();

        initViews();
    }

    private void createOccurrenceList() {
        occurrenceList.add("ಒಮ್ಮೆ ಮಾತ್ರ");
        occurrenceList.add("ಪ್ರತಿ ದಿನ");
    }

    private void initViews() {

        // A fresh install has no saved occurrence, so it shows and submits the first list entry.
        currentSelectedOccurrence = mSharedPreferenceManager.getString("selected_dnd_occurrence", "ಒಮ್ಮೆ ಮಾತ್ರ");

        switchDnd = findViewById(R.id.switchDnd);

        boolean dndStatus = mSharedPreferenceManager.getBoolean("dnd_status", false);
        switchDndStatus = dndStatus;
        // setChecked runs before the listener is attached, so restoring the saved state does not
        // write it back again.
        switchDnd.setChecked(dndStatus);

        switchDnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    setSwitchDndStatus(true);
                } else {
                    setSwitchDndStatus(false);
                }
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        fromTime = findViewById(R.id.fromTime);
        toTime = findViewById(R.id.toTime);
        occurrence = findViewById(R.id.occurrence);

        // Built once per screen; occurrenceList must already be filled, or the popup shows no
        // rows.
        listPopupWindow = autoCompleteClientList(occurrenceList);
        occurrence.setText(currentSelectedOccurrence);

        occurrence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPopupWindow != null) {
                    listPopupWindow.setAnchorView(occurrence);
                    listPopupWindow.show();
                }
            }
        });

        // The string resources act as defaults only until the user picks a time, because onTimeSet
        // then saves the formatted string under this key.
        dndFrom = mSharedPreferenceManager.getString("notification_dnd_from", getString(R.string._00_am));
        dndTo = mSharedPreferenceManager.getString("notification_dnd_to", getString(R.string._00_pm));

        fromTime.setText(dndFrom);
        toTime.setText(dndTo);

        TextView ivTitle = findViewById(R.id.ivTitle);
        ivTitle.setText(getString(R.string.notification_setting));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fromTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 marks that no start time has been picked yet. showTimePicker replaces it with
                // the current hour or minute.
                int hour = mSharedPreferenceManager.getInt("user_selected_time_picker_hour_from", -1);
                int mins = mSharedPreferenceManager.getInt("user_selected_time_picker_minute_from", -1);

                showTimePicker(fromTimeListener, hour, mins);
            }
        });

        toTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour = mSharedPreferenceManager.getInt("user_selected_time_picker_hour_to", -1);
                int mins = mSharedPreferenceManager.getInt("user_selected_time_picker_minute_to", -1);

                showTimePicker(toTimeListener, hour, mins);
            }
        });
    }

    /**
     * Configures the popup with a width from an integer resource, modal behaviour, an adapter over
     * the given list and a click handler. Any exception is printed and the popup is still
     * returned, possibly null, which initViews guards against.
     */
    private ListPopupWindow autoCompleteClientList(List<String> occurrenceList) {

        try {
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else {
                popupWindow.dismiss();
            }

            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);

            AutoCompleteAdapter autoCompleteAdapter = new AutoCompleteAdapter(occurrenceList);
            popupWindow.setAdapter(autoCompleteAdapter);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Saved before the comparison, so picking the entry already shown still
                    // persists it and, for the first entry, refreshes the activation stamp.
                    mSharedPreferenceManager.saveString("selected_dnd_occurrence", occurrenceList.get(position));

                    if (occurrenceList.get(position).equalsIgnoreCase("ಒಮ್ಮೆ ಮಾತ್ರ")) {
                        mSharedPreferenceManager.saveLong("date_of_dnd_activated_for_once", System.currentTimeMillis());
                    }

                    // Picking the current entry only closes the popup. A different entry also
                    // updates the field and the label that submitData and onStop read.
                    if (currentSelectedOccurrence.equalsIgnoreCase(occurrenceList.get(position))) {
                        popupWindow.dismiss();
                    } else {
                        currentSelectedOccurrence = occurrenceList.get(position);
                        occurrence.setText(currentSelectedOccurrence);
                        popupWindow.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return popupWindow;
    }

    private void saveData() {
        submitData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private TimePickerDialog.OnTimeSetListener fromTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {

            // Packs the time into one int as hour*100+minute, so 21:05 is stored as 2105.
            mSharedPreferenceManager.saveInt("hour_of_the_dnd_from", hourOfDay * 100 + minute);
            // Raw hour and minute are kept so the next dialog reopens at this time rather than the
            // current clock.
            mSharedPreferenceManager.saveInt("user_selected_time_picker_hour_from", hourOfDay);
            mSharedPreferenceManager.saveInt("user_selected_time_picker_minute_from", minute);

            dndFrom = calculateTime(hourOfDay, minute);
            fromTime.setText(dndFrom);

            mSharedPreferenceManager.saveString("notification_dnd_from", dndFrom);
        }
    };

    private TimePickerDialog.OnTimeSetListener toTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {

            // Same packing as the start time, so 7:30 is stored as 730.
            mSharedPreferenceManager.saveInt("hour_of_the_dnd_to", hourOfDay * 100 + minute);
            mSharedPreferenceManager.saveInt("user_selected_time_picker_hour_to", hourOfDay);
            mSharedPreferenceManager.saveInt("user_selected_time_picker_minute_to", minute);

            dndTo = calculateTime(hourOfDay, minute);
            toTime.setText(dndTo);

            mSharedPreferenceManager.saveString("notification_dnd_to", dndTo);
        }
    };

    /**
     * A -1 hour or minute is filled from the current time independently, so a saved hour with a
     * missing minute keeps the hour. The final false argument shows a 12-hour clock.
     */
    private void showTimePicker(TimePickerDialog.OnTimeSetListener onTimeSetListener, int hour, int mins) {

        Calendar mcurrentTime = Calendar.getInstance();

        if (hour == -1) {
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        }

        if (mins == -1) {
            mins = mcurrentTime.get(Calendar.MINUTE);
        }

        TimePickerDialog mTimePicker = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog, onTimeSetListener, hour, mins, false);
        mTimePicker.show();
    }

    /**
     * Builds a 12-hour label by setting HOUR_OF_DAY and MINUTE on today's calendar and reading
     * AM_PM and HOUR back. For example, (13, 5) gives "1:05 PM", (0, 7) gives "12:07 AM" and (12,
     * 30) gives "12:30 PM".
     */
    private String calculateTime(int hourOfDay, int minutes) {
        String update_text = "";

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        mCalendar.set(Calendar.MINUTE, minutes);

        String state = "";

        if (mCalendar.get(Calendar.AM_PM) == 0) {
            state = "AM";
        } else if (mCalendar.get(Calendar.AM_PM) == 1) {
            state = "PM";
        }

        // Pads minutes to two digits, so 5 becomes "05".
        String formattedMins = String.format("%02d", minutes);

        // Calendar.HOUR is 0 for both midnight and noon, so it is shown as 12.
        if (mCalendar.get(Calendar.HOUR) == 0) {
            update_text = "12" + ":" + formattedMins + " " + state;
        } else {
            update_text = mCalendar.get(Calendar.HOUR) + ":" + formattedMins + " " + state;
        }

        return update_text;
    }

    /**
     * With no network, only a toast is shown. With an empty URL, nothing happens and nothing is
     * shown.
     */
    private void submitData() {

        if (NetworkCheck.isNetworkAvailable(this)) {

            String apiUrl = getPostApiUrl();

            if (!TextUtils.isEmpty(apiUrl)) {

                // A missing user id is sent as the string "-1".
                int userId = mSharedPreferenceManager.getInt("user_id", -1);

                NotificationSettingPostModel dataModel = new NotificationSettingPostModel();
                dataModel.setUserId(String.valueOf(userId));

                dataModel.setDndFrom(dndFrom);
                dataModel.setDndTo(dndTo);
                dataModel.setDndOccurrence(currentSelectedOccurrence);

                if (isSwitchDndStatus())
                    dataModel.setDndStatus("1");
                else
                    dataModel.setDndStatus("0");

                Gson json = new Gson();
                String string = json.toJson(dataModel);

                // The reply comes back with RequestCode.NOTIFICATION_SETTING, but this class's
                // response and error callbacks have empty bodies, so success and failure both pass
                // unnoticed here.
                postUserNotificationSettings(apiUrl, RequestCode.NOTIFICATION_SETTING, dataModel);
            }
        } else {
            showToast(NotificationSettingsActivityForLoggedInUser.this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Concatenates the base URL and the notification update page from the cached config. It
     * returns "" if the config or either part is missing, which submitData treats as nothing to
     * send.
     */
    private String getPostApiUrl() {
        final SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(this);

        final ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);

        String url = "";

        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getUserNotificationUpdatePage())) {
            url = configModel.getBaseUrl() + configModel.getUserNotificationUpdatePage();
        }

        return url;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // While DND is on with the first occurrence entry, each stop re-stamps the activation time
        // to now before the settings are posted.
        if (switchDnd != null && switchDnd.isChecked() && !TextUtils.isEmpty(currentSelectedOccurrence) && currentSelectedOccurrence.equalsIgnoreCase("ಒಮ್ಮೆ ಮಾತ್ರ")) {
            mSharedPreferenceManager.saveLong("date_of_dnd_activated_for_once", System.currentTimeMillis());
        }

        saveData();
    }

    @Override
    public void onInternetAvailable() {
    }

    @Override
    public void onInternetDisabled() {
    }

    @Override
    public void onResponseListener(int requestCode, Object result) {
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
    }

    @Override
    public void OnCategoryItemClick(boolean status) {
    }
}
