/*
 * Backs the app settings list. Each AppSettingsData row's type string is mapped to a view type, a
 * matching holder is inflated, and binding wires that row to a setting. Notification rows open the
 * notification settings screen on tap, and dark-theme rows switch the app-wide night mode and
 * store the choice through SharedPreferenceManager. The lite-mode and text-to-speech helpers
 * follow the same bind pattern, and a lite-mode change restarts HomeActivity and finishes the
 * current activity. The lite-mode and dark-theme flags are read from preferences once, in the
 * constructor.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.NotificationSettingsActivityForLoggedInUser;
import com.norrovia.pv.activity.TextToSpeechSettingsActivity;
import com.norrovia.pv.model.appsettings.AppSettingsData;
import com.norrovia.pv.utils.AppSettingsViewType;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.viewholder.UnknownViewHolder;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class AppSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemViewType, onBindViewHolder and getItemCount all index into it, so
     * it has to stay non-null.
     */
    List<AppSettingsData> mAppSettingsDataList = null;
    Context mContext = null;

    /**
     * Seeded from the "lite_mode" preference in the constructor and updated by setLiteModeStatus;
     * configureLiteModeType reads it to set its switch.
     */
    protected boolean liteModeStatus = false;
    private SharedPreferenceManager mSharedPreferenceManager = null;

    /**
     * Set to true on any lite-mode switch change and readable through isAnyActionTakenOnSwitch.
     */
    protected boolean anyActionTakenOnSwitch = false;
    protected boolean darkThemeStatus = false;

    public AppSettingsAdapter(List<AppSettingsData> appSettingsDataList,
                              Context context) {
        this.mAppSettingsDataList = appSettingsDataList;
        this.mContext = context;
        // Preferences are read only here, so values saved elsewhere after construction do not
        // change liteModeStatus or darkThemeStatus.
        mSharedPreferenceManager =
                SharedPreferenceManager.getInstance(mContext);
        // Both flags default to false when their key has never been saved.
        liteModeStatus = mSharedPreferenceManager.getBoolean("lite_mode", false);
        darkThemeStatus = mSharedPreferenceManager.getBoolean("dark_mode", false);
    }

    /**
     * Replaces the backing list only; RecyclerView is not notified, so the caller must call a
     * notify method afterwards.
     */
    public void setAppSettingsDataList(List<AppSettingsData> appSettingsDataList) {
        this.mAppSettingsDataList = appSettingsDataList;
    }

    public boolean isLiteModeStatus() {
        return liteModeStatus;
    }

    /**
     * Order matters: the new value is pushed to SingleTonClass and saved, with lite_mode_msg_show
     * cleared, before launchHomeActivity finishes this screen. That way the saved value is in
     * place before HomeActivity starts.
     */
    public void setLiteModeStatus(boolean liteModeStatus) {
        this.liteModeStatus = liteModeStatus;
        SingleTonClass.getInstance().setLiteModeStatus(liteModeStatus);
        mSharedPreferenceManager.saveBoolean("lite_mode", liteModeStatus);
        mSharedPreferenceManager.saveBoolean("lite_mode_msg_show", false);
        launchHomeActivity();
    }

    /**
     * Stores the choice under "switch_mode" and sets is_theme_modified_manually. It then applies
     * the choice through AppCompatDelegate.setDefaultNightMode, which sets night mode for the
     * whole app process rather than one screen.
     */
    public void setDarkThemeStatus(boolean darkTheme) {
        mSharedPreferenceManager.saveBoolean("switch_mode",darkTheme);
        mSharedPreferenceManager.saveBoolean("is_theme_modified_manually", true);
        if (darkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            mSharedPreferenceManager.saveBoolean("switch_mode",true);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            mSharedPreferenceManager.saveBoolean("switch_mode",false);
        }
    }

    public boolean isAnyActionTakenOnSwitch() {
        return anyActionTakenOnSwitch;
    }

    public void setAnyActionTakenOnSwitch(boolean anyActionTakenOnSwitch) {
        this.anyActionTakenOnSwitch = anyActionTakenOnSwitch;
    }

    /**
     * mContext must be an Activity here, because it is cast to one to finish the current screen
     * after HomeActivity starts; any other Context type throws ClassCastException.
     */
    private void launchHomeActivity() {
        Intent intent = new Intent(mContext, HomeActivity.class);
        mContext.startActivity(intent);
        ((Activity)mContext).finish();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // Only NOTIFICATION and DARK_THEME get their own layouts. Every other value, including -1
        // and the TTS value from getItemViewType, inflates unknown_view_type with
        // UnknownViewHolder.
        if (viewType == AppSettingsViewType.NOTIFICATION.getValue()) {
            View appNotifications = inflater.inflate(R.layout.app_settings_child_notification_layout, parent, false);
            return new NotificationsViewHolder(appNotifications);
        } else if (viewType == AppSettingsViewType.DARK_THEME.getValue()) {
            View appDarkTheme = inflater.inflate(R.layout.app_settings_child_dark_theme_layout, parent, false);
            return new DarkThemeViewHolder(appDarkTheme);
        }  else {
            View unknown = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(unknown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = holder.getItemViewType();
        // Dispatch uses the holder's view type, which must agree with onCreateViewHolder so that
        // each configure method's cast succeeds; rows of any other type get no binding.
        AppSettingsData appSettingsData = mAppSettingsDataList.get(position);

        if (itemType == AppSettingsViewType.NOTIFICATION.getValue()) {
            configureNotificationType(holder, appSettingsData, position);
        } else if(itemType == AppSettingsViewType.DARK_THEME.getValue()) {
            configureDarkTheme(holder,appSettingsData,position);
        } else {
            itemType = HomeNewsViewType.BLANK_VIEW.getValue();
        }
    }

    private void configureLiteModeType(RecyclerView.ViewHolder holder, AppSettingsData appSettingsData, int position) {

        LiteModeViewHolder liteModeViewHolder = (LiteModeViewHolder) holder;

        if (liteModeStatus) {
            liteModeViewHolder.switchLiteMode.setChecked(true);
        } else {
            liteModeViewHolder.switchLiteMode.setChecked(false);
        }

        // Only the last row hides its divider; INVISIBLE keeps the divider's space in the layout,
        // unlike GONE.
        if(position == (mAppSettingsDataList.size()-1)) {
            liteModeViewHolder.divider.setVisibility(View.INVISIBLE);
        }

        // A null or empty title leaves the view's existing text in place.
        if (!TextUtils.isEmpty(appSettingsData.getTitle())) {
            liteModeViewHolder.title.setText(appSettingsData.getTitle());
        }

        // The switch shows liteModeStatus before this listener is attached. Each later check
        // change marks anyActionTakenOnSwitch and calls setLiteModeStatus, which saves the value
        // and restarts HomeActivity.
        liteModeViewHolder.switchLiteMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setAnyActionTakenOnSwitch(true);
                if (isChecked) {
                    setLiteModeStatus(true);
                } else {
                    setLiteModeStatus(false);
                }
            }
        });
    }

    private void configureDarkTheme(RecyclerView.ViewHolder holder, AppSettingsData appSettingsData, int position){

        DarkThemeViewHolder darkThemeViewHolder = (DarkThemeViewHolder) holder;

        // The switch state comes from Utils.checkThemeColorDarkSet, not from the darkThemeStatus
        // field.
        if(Utils.checkThemeColorDarkSet(mContext)){
            darkThemeViewHolder.switchDarkTheme.setChecked(true);
        }else {
            darkThemeViewHolder.switchDarkTheme.setChecked(false);
        }

        if (position == (mAppSettingsDataList.size() - 1)) {
            darkThemeViewHolder.divider.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(appSettingsData.getTitle())) {
            darkThemeViewHolder.title.setText(appSettingsData.getTitle());
        }

        darkThemeViewHolder.switchDarkTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed is true only for a user touch. So the setChecked calls made while
                // binding, which can reach a listener left on a recycled holder, do not change the
                // theme.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        setDarkThemeStatus(true);
                    } else {
                        setDarkThemeStatus(false);
                    }
                }
            }
        });
    }

    private void launchTextToSpeechSettingActivity() {
        Intent intent = new Intent(mContext, TextToSpeechSettingsActivity.class);
        mContext.startActivity(intent);
    }


    private void launchNotificationsPreferencesSettingActivity() {
        Intent intent = new Intent(mContext, NotificationSettingsActivityForLoggedInUser.class);
        mContext.startActivity(intent);
    }

    /**
     * Tapping anywhere on the row, not just a control, opens TextToSpeechSettingsActivity.
     */
    private void configureTextToSpeechType(RecyclerView.ViewHolder holder, AppSettingsData appSettingsData, int position) {
        TextToSpeechViewHolder textToSpeechViewHolder = (TextToSpeechViewHolder) holder;

        if (position == (mAppSettingsDataList.size() - 1)) {
            textToSpeechViewHolder.divider.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(appSettingsData.getTitle())) {
            textToSpeechViewHolder.title.setText(appSettingsData.getTitle());
        }

        if (!TextUtils.isEmpty(appSettingsData.getSubTitle())) {
            textToSpeechViewHolder.subTitle.setText(appSettingsData.getSubTitle());
        }

        textToSpeechViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTextToSpeechSettingActivity();
            }
        });
    }

    private void configureNotificationType(RecyclerView.ViewHolder holder, AppSettingsData appSettingsData, int position) {
        NotificationsViewHolder notificationsViewHolder = (NotificationsViewHolder) holder;

        if (position == (mAppSettingsDataList.size() - 1)) {
            notificationsViewHolder.divider.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(appSettingsData.getTitle())) {
            notificationsViewHolder.title.setText(appSettingsData.getTitle());
        }

        if (!TextUtils.isEmpty(appSettingsData.getSubTitle())) {
            notificationsViewHolder.subTitle.setText(appSettingsData.getSubTitle());
        }

        // The whole row is clickable and starts NotificationSettingsActivityForLoggedInUser from
        // mContext.
        notificationsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isUserLoggedIn = mSharedPreferenceManager.getBoolean("is_user_logged_in", false);
                // The settings screen opens regardless of the login state
                launchNotificationsPreferencesSettingActivity();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAppSettingsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type strings are compared ignoring case. A null or empty type, or one that matches none
        // of the three, yields -1. For example, a row with type null returns -1, and
        // onCreateViewHolder then gives it the unknown layout.
        String type = mAppSettingsDataList.get(position).getType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase(AppSettingsViewType.NOTIFICATION.getType())) {
                return AppSettingsViewType.NOTIFICATION.getValue();
            } else if (type.equalsIgnoreCase(AppSettingsViewType.DARK_THEME.getType())) {
                return AppSettingsViewType.DARK_THEME.getValue();
            } else if (type.equalsIgnoreCase(AppSettingsViewType.TTS.getType())) {
                return AppSettingsViewType.TTS.getValue();
            }
        }
        return -1;
    }

    private void configureVideoAutoPlayType(RecyclerView.ViewHolder holder, AppSettingsData appSettingsData, int position) {
    }

    public void showVideoAutoPlayDialog(final TextView subtitle_txt, String oldSelectedVal) {
    }

    /**
     * Each holder looks up its views by id once, so binding a recycled row needs no findViewById
     * calls.
     */
    class LiteModeViewHolder extends RecyclerView.ViewHolder {
        TextView        title;
        SwitchCompat switchLiteMode;
        View            divider;

        public LiteModeViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            switchLiteMode = (SwitchCompat) view.findViewById(R.id.switchLiteMode);
            divider = view.findViewById(R.id.divider);
        }
    }

    class TextToSpeechViewHolder extends RecyclerView.ViewHolder {
        TextView        title;
        TextView        subTitle;
        View            divider;

        public TextToSpeechViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            subTitle = (TextView) view.findViewById(R.id.subTitle);
            divider = view.findViewById(R.id.divider);
        }
    }

    class NotificationsViewHolder extends RecyclerView.ViewHolder {
        TextView        title;
        TextView        subTitle;
        View            divider;
        public NotificationsViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            subTitle = (TextView) view.findViewById(R.id.subTitle);
            divider = view.findViewById(R.id.divider);
        }
    }

    class DarkThemeViewHolder extends RecyclerView.ViewHolder {
        TextView        title;
        SwitchCompat switchDarkTheme;
        ImageView       icon;
        View            divider;
        public DarkThemeViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            switchDarkTheme = (SwitchCompat) view.findViewById(R.id.switchDarkTheme);
            divider = view.findViewById(R.id.divider);
            // The icon is looked up under the framework id android.R.id.icon, not an app R id.
            icon = (ImageView) view.findViewById(android.R.id.icon);
        }
    }
}
