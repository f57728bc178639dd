/*
 * Shows the onboarding screen and picks its first fragment from saved login state. On a fresh
 * start it reads the logged-in flag from shared preferences. A logged-in user gets the news-setup
 * fragment, and anyone else gets the onboarding fragment. Either fragment is placed into the
 * single frame container. The network and response callbacks do nothing on this screen.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.newcode.home.activity.userPref.SetupMyNewsFragmentNew;
import com.norrovia.pv.newcode.home.activity.userPref.UserOnBoardFragmentNew;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class UserOnBoardActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_on_board);

        boolean is_user_logged_in = SharedPreferenceManager.getInstance(this).getBoolean("is_user_logged_in", false);
        boolean isUserPreferencesSaved = SharedPreferenceManager.getInstance(this).getBoolean("is_user_preferences_saved", false);
        // After recreation the fragment manager restores the fragment already added, so adding one
        // again would stack a duplicate in the frame.
        if (savedInstanceState == null) {
            if (is_user_logged_in) {
                addFragment(setSetupMyNewsFragmentData());
            } else {
                addFragment(setUserOnBoardFragmentData());
            }
        }
    }

    private void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_layout, fragment, fragment.getTag());
        // commit schedules the transaction instead of running it at once, so the fragment is
        // attached shortly after onCreate returns.
        transaction.commit();
    }

    private Fragment setUserOnBoardFragmentData() {
        Fragment fragment = new UserOnBoardFragmentNew();
        Bundle params = new Bundle();
        params.putString("key_user_on_board_fragment_redirection_screen", "value_user_on_board_activity");
        fragment.setArguments(params);
        return fragment;
    }

    private Fragment setSetupMyNewsFragmentData() {
        Fragment fragment = new SetupMyNewsFragmentNew();
        Bundle params = new Bundle();
        // Both fragment builders pass the same redirection value, which marks the fragment as
        // opened from this activity.
        params.putString("key_user_on_board_fragment_redirection_screen", "value_user_on_board_activity");
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int requestCode, Object response) {

    }

    @Override
    public void onErrorListener(int requestCode, String error) {

    }
}
