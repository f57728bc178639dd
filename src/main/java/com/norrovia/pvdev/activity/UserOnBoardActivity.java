/*
 * Picks the first onboarding screen from stored login state: if the preference is_user_logged_in
 * is true, a SetupMyNewsFragment goes into the frame layout, otherwise a UserOnBoardFragment. Both
 * fragments get the same redirection argument. The fragment is only added on a fresh start, so
 * after recreation the fragment manager's restored fragment is kept and no second copy is stacked
 * on top.
 */
package com.norrovia.pvdev.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norrovia.pvdev.R;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.fragment.SetupMyNewsFragment;
import com.norrovia.pvdev.fragment.UserOnBoardFragment;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class UserOnBoardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_on_board);

        // Both flags default to false, so on a first run, before anything is stored, the
        // onboarding fragment is shown.
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(this);
        boolean isUserLoggedIn = sharedPreferenceManager.getBoolean("is_user_logged_in", false);
        sharedPreferenceManager.getBoolean("is_user_preferences_saved", false);

        // If user is already logged in, then open Setup my news screen
        if (savedInstanceState == null && isUserLoggedIn) {
            addFragment(setSetupMyNewsFragmentData());
        } else if (savedInstanceState == null) {
            // Otherwise open user on board screen
            addFragment(setUserOnBoardFragmentData());
        }
    }

    /**
     * The fragment is added rather than replaced, so this must run only once per fresh start,
     * which onCreate ensures. The commit is scheduled and does not run at once.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_layout, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * The redirection value tells the fragment that this activity opened it.
     */
    private Fragment setUserOnBoardFragmentData() {
        UserOnBoardFragment userOnBoardFragment = new UserOnBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_user_on_board_fragment_redirection_screen", "value_user_on_board_activity");
        userOnBoardFragment.setArguments(bundle);
        return userOnBoardFragment;
    }

    /**
     * Builds the same argument bundle as setUserOnBoardFragmentData, so both screens see the same
     * redirection source.
     */
    private Fragment setSetupMyNewsFragmentData() {
        SetupMyNewsFragment userOnBoardFragment = new SetupMyNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_user_on_board_fragment_redirection_screen", "value_user_on_board_activity");
        userOnBoardFragment.setArguments(bundle);
        return userOnBoardFragment;
    }

    /**
     * The network and connectivity callbacks from BaseActivity are left empty here.
     */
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
}
