/*
 * Supplies the home screen's pager pages, one per bottom-navigation entry, and picks each page's
 * fragment from that entry's type. The My News entry chooses among three fragments using two saved
 * preference flags, one for login and one for saved preferences. Unknown or empty types get a
 * blank Fragment, so every position in the navigation list still has a page.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norrovia.pv.fragment.AllNewsFragment;
import com.norrovia.pv.fragment.DistrictFragment;
import com.norrovia.pv.fragment.MajaaMaadiFragment;
import com.norrovia.pv.fragment.MyNewsFragment;
import com.norrovia.pv.fragment.NewsShotsFragment;
import com.norrovia.pv.fragment.SetupMyNewsFragment;
import com.norrovia.pv.fragment.UserOnBoardFragment;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.utils.BottomNavigationViewType;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private List<BottomNavigation> mBottomNavigationList;
    private Context mContext;

    /**
     * behavior is passed unchanged to FragmentPagerAdapter, which uses it to decide how far
     * off-screen pages advance in their lifecycle.
     */
    public HomeViewPagerAdapter(FragmentManager fragmentManager, int behavior, List<BottomNavigation> bottomNavigationList, Context context) {
        super(fragmentManager, behavior);
        this.mBottomNavigationList = bottomNavigationList;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // the type and login checks run when a page is first created, not on every swipe.
        String itemType = this.mBottomNavigationList.get(position).getType();
        if (!TextUtils.isEmpty(itemType)) {
            if (itemType.equalsIgnoreCase(BottomNavigationViewType.ALL_NEWS.getType())) {
                return new AllNewsFragment();
            } else if (itemType.equalsIgnoreCase(BottomNavigationViewType.MY_NEWS.getType())) {

                SharedPreferenceManager mSharedPreferenceManager = SharedPreferenceManager.getInstance(this.mContext);

                // Both flags default to false when absent. Logged in with saved preferences gives
                // MyNewsFragment, logged in without them gives the setup screen, and not logged in
                // gives onboarding whatever the preference flag says.
                boolean userLoggedInStatus = mSharedPreferenceManager.getBoolean("is_user_logged_in", false);
                boolean userPreferenceStatus = mSharedPreferenceManager.getBoolean("is_user_preferences_saved", false);

                if (userLoggedInStatus && userPreferenceStatus) {
                    return new MyNewsFragment();
                } else if (userLoggedInStatus) {
                    return setSetupMyNewsFragmentData();
                } else {
                    return setUserOnBoardFragmentData();
                }

            } else if (itemType.equalsIgnoreCase(BottomNavigationViewType.MAJAA_MAADI.getType())) {
                return new MajaaMaadiFragment();
            } else if (itemType.equalsIgnoreCase(BottomNavigationViewType.NEWS_SHOTS.getType())) {
                return new NewsShotsFragment();
            } else if (itemType.equalsIgnoreCase(BottomNavigationViewType.DISTRICT.getType())) {
                return new DistrictFragment();
            }
        }
        // An empty page is returned when the type is empty or matches none of the five known types.
        return new Fragment();
    }

    /**
     * Gives the onboarding fragment an argument that names this adapter as the screen the redirect
     * came from.
     */
    private Fragment setUserOnBoardFragmentData() {
        UserOnBoardFragment userOnBoardFragment = new UserOnBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user_on_board_fragment_redirection_screen", "value_home_view_pager_adapter");
        userOnBoardFragment.setArguments(bundle);
        return userOnBoardFragment;
    }

    /**
     * Gives the setup fragment an argument that names this adapter as the screen the redirect came
     * from.
     */
    private Fragment setSetupMyNewsFragmentData() {
        SetupMyNewsFragment setupMyNewsFragment = new SetupMyNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_setup_my_news_fragment_redirection_screen", "value_home_view_pager_adapter");
        setupMyNewsFragment.setArguments(bundle);
        return setupMyNewsFragment;
    }

    @Override
    public int getCount() {
        // A null navigation list yields zero pages, so getItem is never asked for a position.
        if (this.mBottomNavigationList != null) {
            return this.mBottomNavigationList.size();
        }
        return 0;
    }
}
