/*
 * Supplies the pages of a ViewPager2 home screen, one for each entry in a bottom-navigation list.
 * ViewPager2 asks getItemCount for the page count and calls createFragment for each position.
 * createFragment reads that entry's type string and matches it, ignoring case, against
 * BottomNavigationViewType values to pick a fragment. For the my-news entry it also checks the
 * PreferenceHelper given at construction, so the fragment shown depends on the stored access token
 * and news preferences when the page is created.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norrovia.pv.fragment.DistrictFragmentNew;
import com.norrovia.pv.fragment.NewsShotsFragmentNew;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.newcode.home.activity.userPref.MyNewsFragmentNew;
import com.norrovia.pv.newcode.home.activity.userPref.SetupMyNewsFragmentNew;
import com.norrovia.pv.newcode.home.activity.userPref.UserOnBoardFragmentNew;
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNew;
import com.norrovia.pv.newcode.home.fragment.majaamaadi.MajaaMaadiFragmentNew;
import com.norrovia.pv.newcode.util.PreferenceHelper;
import com.norrovia.pv.utils.BottomNavigationViewType;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class HomeViewPagerAdapterNew extends FragmentStateAdapter{

    /**
     * May be null; getItemCount then reports 0, so ViewPager2 never asks createFragment for any
     * position.
     */
    private List<BottomNavigation> mBottomNavigationList;
    private Context mContext;
    /**
     * May be null; the my-news branch then treats the user as logged out with no saved
     * preferences.
     */
    private PreferenceHelper preferenceHelper;
    /**
     * Both flags are recomputed on every my-news page creation and keep only the latest result.
     */
    private boolean isUserLoggedIn;
    private boolean isUserPreferencesSaved;

    public HomeViewPagerAdapterNew(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @Nullable List<BottomNavigation> bottomNavigationList, Context context,
                                   PreferenceHelper preferenceHelper) {
        super(fragmentManager, lifecycle);
        this.mBottomNavigationList = bottomNavigationList;
        this.mContext = context;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Builds the onboarding fragment with the marker string stored as a Serializable under its
     * redirection-screen key.
     */
    private Fragment setUserOnBoardFragmentData() {
        UserOnBoardFragmentNew uobfn = new UserOnBoardFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user_on_board_fragment_redirection_screen", "value_home_view_pager_adapter");
        uobfn.setArguments(bundle);
        return uobfn;

    }

    /**
     * Same marker value as the onboarding fragment, but stored with putString under the setup
     * fragment's own key.
     */
    private Fragment setSetupMyNewsFragmentData() {
        SetupMyNewsFragmentNew smnfn = new SetupMyNewsFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("key_setup_my_news_fragment_redirection_screen", "value_home_view_pager_adapter");
        smnfn.setArguments(bundle);
        return smnfn;

    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is always below getItemCount, so the list is non-null and the index is in
        // range here.
        String mMenuItemType = mBottomNavigationList.get(position).getType();
        if(!TextUtils.isEmpty(mMenuItemType)) {
            if (mMenuItemType.equalsIgnoreCase(BottomNavigationViewType.ALL_NEWS.getType())) {
                return new AllNewsFragmentNew();

            } else if (mMenuItemType.equalsIgnoreCase(BottomNavigationViewType.MY_NEWS.getType())) {

                SharedPreferenceManager.getInstance(mContext);
                // Logged in means the access token detail is non-null and non-empty; a null helper
                // counts as logged out.
                if(preferenceHelper!=null && preferenceHelper.getAccessTokenDetail()!=null && !preferenceHelper.getAccessTokenDetail().isEmpty()) {
                    isUserLoggedIn = true;
                }else {
                    isUserLoggedIn = false;
                }

                if(preferenceHelper!=null && preferenceHelper.getNewsPreferencesData()!=null && !preferenceHelper.getNewsPreferencesData().isEmpty()) {
                    isUserPreferencesSaved = true;
                } else {
                    isUserPreferencesSaved = false;
                }

                // Example: a token with empty preferences gives SetupMyNewsFragmentNew; no token
                // gives the onboarding fragment, whatever the preferences hold.
                if(isUserLoggedIn && isUserPreferencesSaved) {
                    return new MyNewsFragmentNew();
                } else {
                    if(isUserLoggedIn) {
                        return setSetupMyNewsFragmentData();
                    }else {
                        return setUserOnBoardFragmentData();
                    }

                }


            } else if (mMenuItemType.equalsIgnoreCase(BottomNavigationViewType.MAJAA_MAADI.getType())) {
                return new MajaaMaadiFragmentNew();

            } else if (mMenuItemType.equalsIgnoreCase(BottomNavigationViewType.NEWS_SHOTS.getType())) {
                return new NewsShotsFragmentNew();


            } else if (mMenuItemType.equalsIgnoreCase(BottomNavigationViewType.DISTRICT.getType())) {
                return new DistrictFragmentNew();



            }
        }
        // Reached for an empty type or one matching none of the five types, so every position
        // still gets a fragment.
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return mBottomNavigationList!=null?mBottomNavigationList.size():0;
    }
}
