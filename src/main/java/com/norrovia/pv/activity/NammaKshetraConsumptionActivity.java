/*
 * Shows a swipeable pager of article pages built from the HomePageNodeData list passed in the
 * launching intent. The pager has a dot indicator, a top-bar popup menu and a sequence of
 * coachmark overlays. Intent extras are read first. The views, dots, popup and adapter are then
 * built in an order that puts the starting page and its dot in place before the page-change
 * listener is attached. Share, menu and permission actions go to whichever
 * NammaKshetraConsumptionFragment is the pager's current page. Coachmark progress lives in
 * shared-preference flags, and the static PVApplication.saveState flag links back navigation to
 * closing the screen on resume.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.NammakshtraViewPagerAdapter;
import com.norrovia.pv.adapter.PopupListAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.fragment.NammaKshetraConsumptionFragment;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.popupmodel.PopupListModel;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.Utils;
import com.vuukle.sdk.VuukleManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class NammaKshetraConsumptionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Backing list for the popup adapter; createPopupList appends four entries each time it runs,
     * with option IDs 0 to 3 matching the click positions handled in setPopupList.
     */
    public ArrayList<PopupListModel> mPopupList = new ArrayList<>();
    public ImageView imgSwipeNext, imgChooseMenuNext, imgMenuNext, imgSkipNext;
    ImageView ivBack;
    ImageView ivPopup;
    TextView tverror, tvTitle;
    List<HomePageNodeData> dataList;
    private ListPopupWindow listPopupWindow;
    private ViewPager mViewPager;
    /**
     * Index of the page to open: taken from the intent's position extra, then replaced by the
     * index of an item whose nid matches mArticleId.
     */
    private int viewPagerCurrentItem = 0;
    private ListPopupWindow popupWindow;
    private ImageView icShare;
    private LinearLayout llView;
    private RelativeLayout coachmark1, coachmark2, coachmark3, coachmark4;
    private LinearLayout llPagerDots;
    private String mArticleId, titleStr;
    private boolean isRecommended;
    private boolean isDeepLink;
    /**
     * One dot per page, up to four; with more than four pages, dots no longer map one-to-one to
     * pages (see setIndicatorOnSelction).
     */
    private ImageView[] ivArrayDotsPager;
    private NammakshtraViewPagerAdapter consumptionAdapter;
    private TextView txtSwipeSkip, txtChooseMenuSkip, txtMenuSkip, txtSkipSkip;
    private View mTopLine;
    private FragmentManager mFragMan;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nammakshetra_consumption);
        // Cleared on creation so that onResume doesn't immediately finish this new screen;
        // onBackPressed sets it again.
        PVApplication.saveState = false;
        // Intent data must be read before initView, which sizes the dots and builds the adapter
        // from dataList and viewPagerCurrentItem.
        getIntentData();
        initView();
        // The Vuukle SDK is initialised with this activity after the views and pager have been set
        // up.
        VuukleManager.Companion.init(this);
    }
    
    private void populateFragment() {
        // Builds a NammaKshetraConsumptionFragment carrying the current article id as its
        // article_id argument; the fragment is only created here and is not added to any
        // container.
        NammaKshetraConsumptionFragment mFragment = new NammaKshetraConsumptionFragment();
        Bundle args = new Bundle();
        args.putString("article_id", mArticleId);
        mFragment.setArguments(args);
    }
    
    public void addFragment(final Fragment fragment) {
        // Keeps the support fragment manager in mFragMan, then begins and commits a transaction; a
        // commit that throws, for example after state has been saved, is caught and its stack
        // trace printed.
        mFragMan = getSupportFragmentManager();
        FragmentTransaction ft = mFragMan.beginTransaction();
        try {
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void fireBroadcast() {
        Intent localIntent;
        // Two broadcasts are sent, the outer action and then the inner one, so receivers elsewhere
        // can react to leaving this screen; nothing here waits for them.
        localIntent = new Intent("back_from_namak_kestra");
        sendBroadcast(localIntent);
        localIntent = new Intent("back_from_inner_namak_kestra");
        sendBroadcast(localIntent);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static, so a true value here closes this screen on resume instead of showing
        // it again.
        if (PVApplication.saveState) {
            finish();
        }
    }
    
    @Override
    public void onBackPressed() {
        // The flag is set before branching so that any later onResume of this instance finishes
        // it; a deep-linked launch goes to HomeActivity through launchActivityWithFinish,
        // otherwise the activity finishes.
        PVApplication.saveState = true;
        if (isDeepLink) {
            launchActivityWithFinish(this, HomeActivity.class);
        } else if (PVApplication.saveState) {
            finish();
        } else {
            super.onBackPressed();
        }
        // The broadcasts go out on every back press, whichever branch ran.
        fireBroadcast();
    }
    
    private void getIntentData() {
        if (getIntent() != null) {
            mArticleId = getIntent().getStringExtra("article_id");
            isDeepLink = getIntent().getBooleanExtra("is_deep_link", false);
            isRecommended = getIntent().getBooleanExtra("is_recommended", false);
            dataList = (getIntent().getExtras().getParcelableArrayList("contentType"));
            viewPagerCurrentItem = getIntent().getExtras().getInt("position", 0);
            titleStr = getIntent().getExtras().getString("consumtion_title");
            try {
                // The article id wins over the position extra: each item whose nid equals
                // mArticleId, ignoring case, sets the index, so the last match is used. Example:
                // position extra 0 with a match at index 2 opens page 2. Any exception stops the
                // scan and keeps the index found so far.
                if (mArticleId != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getNid().equalsIgnoreCase(mArticleId)) {
                            viewPagerCurrentItem = i;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        }
    }
    
    public void getGuideState() {
        // Shows the first unfinished coachmark in a fixed order: swipe (coachmark1), then
        // choose-menu (coachmark3), then menu (coachmark4), each gated by its preference flag.
        // llView is made clickable up front and becomes non-clickable only once all three flags
        // are true and every coachmark is hidden. Example: swipe true and choose-menu false shows
        // only coachmark3.
        llView.setClickable(true);
        boolean isSwipeGuide = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_SWIPE_GUIDE", false);
        boolean isChooseMenuGuide = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE", false);
        boolean isMenuGuide = mSharedPreferenceManager.getBoolean("ISVISIBLE_CONSUMPTION_MENU_GUIDE", false);
        if (!isSwipeGuide) {
            coachmark1.setVisibility(View.VISIBLE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
        } else if (!isChooseMenuGuide) {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.VISIBLE);
            coachmark4.setVisibility(View.GONE);
        } else if (!isMenuGuide) {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.VISIBLE);
        } else {
            coachmark1.setVisibility(View.GONE);
            coachmark2.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
            llView.setClickable(false);
        }
    }
    
    private void initView() {
        mViewPager = findViewById(R.id.viewPager);
        ivBack = findViewById(R.id.consumption_back);
        ivPopup = findViewById(R.id.iv_popup);
        mTopLine = findViewById(R.id.topeline);
        tvTitle = findViewById(R.id.tv_title);
        icShare = findViewById(R.id.ic_share);
        icShare.setOnClickListener(this);
        ivPopup.setOnClickListener(this);
        tverror = findViewById(R.id.errorMessage);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        llPagerDots = findViewById(R.id.pager_dots);
        // Visibility Guide
        imgSwipeNext = findViewById(R.id.imgSwipeNext);
        imgSwipeNext.setOnClickListener(this);
        txtSwipeSkip = findViewById(R.id.txtSwipeSkip);
        txtSwipeSkip.setOnClickListener(this);
        imgChooseMenuNext = findViewById(R.id.imgChooseMenuNext);
        imgChooseMenuNext.setOnClickListener(this);
        txtSkipSkip = findViewById(R.id.txtSkipSkip);
        txtSkipSkip.setOnClickListener(this);
        txtChooseMenuSkip = findViewById(R.id.txtChooseMenuSkip);
        txtChooseMenuSkip.setOnClickListener(this);
        imgMenuNext = findViewById(R.id.imgMenuNext);
        imgMenuNext.setOnClickListener(this);
        imgSkipNext = findViewById(R.id.imgSkipNext);
        imgSkipNext.setOnClickListener(this);
        txtMenuSkip = findViewById(R.id.txtMenuSkip);
        txtMenuSkip.setOnClickListener(this);
        llView = findViewById(R.id.llView);
        coachmark1 = findViewById(R.id.coachmark1);
        coachmark2 = findViewById(R.id.coachmark2);
        coachmark3 = findViewById(R.id.coachmark3);
        coachmark4 = findViewById(R.id.coachmark4);
        // The dots are built and the starting dot selected before the adapter is set, and the
        // listener is added only after setCurrentItem, so the opening page's dot comes from
        // setInitialIndicatorView rather than onPageSelected.
        setInitialIndicatorView();
        createPopupList();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page's fragment is moved to
        // the resumed state.
        consumptionAdapter = new NammakshtraViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, dataList, this);
        mViewPager.setAdapter(consumptionAdapter);
        mViewPager.setCurrentItem(viewPagerCurrentItem);
        // Keeps up to three pages on each side of the current one created, instead of the default
        // of one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                setIndicatorOnSelction(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        
        // A single page needs no indicator, and an empty list shows the not-found message instead;
        // a null list skips both checks.
        if (dataList != null && dataList.size() == 1) {
            llPagerDots.setVisibility(View.GONE);
        }
        
        if (dataList != null && dataList.size() == 0) {
            tverror.setVisibility(View.VISIBLE);
            tverror.setText(R.string.result_not_found);
        }
        
        // The title view keeps its layout text unless the intent supplied a non-empty title.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
        
    }
    
    private void setInitialIndicatorView() {
        
        // At most four dots are created; a null list creates none.
        if (dataList != null) {
            if (dataList.size() > 4) {
                setupPagerIndidcatorDots(4);
            } else {
                setupPagerIndidcatorDots(dataList.size());
            }
        }
        
        if (dataList != null && dataList.size() > 0) {
            // With more than four pages, the last page lights dot 3, pages above index 2 share dot
            // 2, and pages 0 to 2 light their own dot. Example: ten pages opened at index 9 lights
            // dot 3, at index 5 lights dot 2, and at index 1 lights dot 1.
            if (dataList.size() > 4) {
                if ((dataList.size() - 1) == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
                }
            } else {
                // With four or fewer pages, the dot index equals the page index.
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            }
            
        }
        
    }
    
    // Sets the indicator bullets on selection
    private void setIndicatorOnSelction(int position) {
        // Every dot is reset first so that only one appears selected after the update.
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
        }
        
        // Same mapping as setInitialIndicatorView: with 7 pages, position 6 lights dot 3,
        // positions 3 to 5 light dot 2, and positions 0 to 2 light their own dot.
        if (dataList.size() > 4) {
            if (dataList.size() - 1 == position) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            } else if (position > 2) {
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
            } else {
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
            }
        } else {
            ivArrayDotsPager[(position)].setImageResource(R.drawable.bg_dots_selected);
        }
        
    }
    
    private void setupPagerIndidcatorDots(int pagerCOUNT) {
        
        ivArrayDotsPager = new ImageView[pagerCOUNT];
        
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            // Each dot is a new ImageView with wrap-content size and 5-pixel side margins,
            // starting unselected.
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            // Raising the dots container after each add keeps it drawn above overlapping siblings
            // such as the pager.
            llPagerDots.bringToFront();
        }
        
    }
    
    private ListPopupWindow setPopupList(List<PopupListModel> dataList) {
        try {
            // One ListPopupWindow is reused: it is created on the first call and dismissed on
            // later calls before being reconfigured. Any exception while configuring is printed,
            // and the current window is returned as it stands.
            if (popupWindow == null) {
                popupWindow = new ListPopupWindow(this);
            } else
                popupWindow.dismiss();
            
            popupWindow.setWidth(getResources().getInteger(R.integer.popupWindowLength));
            popupWindow.setModal(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_round_corner_bottom));
            final PopupListAdapter popupListAdapter = new PopupListAdapter(NammaKshetraConsumptionActivity.this, mPopupList, "consumption");
            popupWindow.setAdapter(popupListAdapter);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                    
                    // The current page's fragment is found by the "android:switcher:<pager
                    // id>:<index>" tag form that FragmentPagerAdapter gives its pages; if no
                    // fragment is found or it has another type, the instanceof checks turn the
                    // actions into no-ops.
                    BaseFragment mFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem()));
                    // Positions match the option IDs from createPopupList: 0 only dismisses, 1
                    // shares the article, 2 calls focusVuukle, and 3 opens the text-size bottom
                    // sheet.
                    switch (position) {
                        case 0:
                            popupWindow.dismiss();
                            break;
                        case 1:
                            if (mFragment instanceof NammaKshetraConsumptionFragment) {
                                ((NammaKshetraConsumptionFragment) mFragment).shareArticle();
                            }
                            break;
                        
                        case 2:
                            if (mFragment instanceof NammaKshetraConsumptionFragment) {
                                ((NammaKshetraConsumptionFragment) mFragment).focusVuukle();
                            }
                            break;
                        
                        case 3:
                            if (mFragment instanceof NammaKshetraConsumptionFragment) {
                                ((NammaKshetraConsumptionFragment) mFragment).showBottomSheetForTextSize();
                            }
                            
                            break;
                    }
                    
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return popupWindow;
    }
    
    public void createPopupList() {
        // The two arrays are parallel with four entries each, and the loop bound of 4 depends on
        // that; entry 0 has an empty label and the launcher icon.
        String optionsNames[] = {"", "ಶೇರ್ ಮಾಡಿ", "ಕಾಮೆಂಟ್ಸ್", "ಅಕ್ಷರ ಗಾತ್ರ"};
        int drawables[] = {R.mipmap.ic_launcher, R.drawable.ic_popup_share, R.drawable.ic_popup_comment, R.drawable.ic_popup_text};
        
        for (int i = 0; i < 4; i++) {
            PopupListModel popupListModel = new PopupListModel();
            popupListModel.setOptionName(optionsNames[i]);
            popupListModel.setOptionID(i);
            popupListModel.setDrawableRes(drawables[i]);
            mPopupList.add(popupListModel);
        }
        setPopupList(mPopupList);
        // The returned window is kept in listPopupWindow, which the iv_popup click anchors to the
        // top line view and shows.
        listPopupWindow = setPopupList(mPopupList);
    }
    
    
    @Override
    public void onClick(View v) {
        // Looks up the current page's fragment in the same way as the popup menu, before checking
        // which view was clicked.
        BaseFragment mFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem()));
        switch (v.getId()) {
            case R.id.ic_share:
                if (mFragment instanceof NammaKshetraConsumptionFragment) {
                    ((NammaKshetraConsumptionFragment) mFragment).shareArticle();
                }
                
                break;
            
            case R.id.iv_popup:
                if (listPopupWindow != null) {
                    listPopupWindow.setAnchorView(mTopLine);
                    listPopupWindow.show();
                }
                
                break;

            // Next buttons record their step as done and re-run getGuideState to show the
            // following coachmark. Skip buttons call Utils.allCoachMarksSkip and then re-run it,
            // so what shows next depends on the flags that call stores.
            case R.id.imgSwipeNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_SWIPE_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtSwipeSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;
            case R.id.imgChooseMenuNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtChooseMenuSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;

            case R.id.imgMenuNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_MENU_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtMenuSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;

            case R.id.imgSkipNext:
                mSharedPreferenceManager.saveBoolean("ISVISIBLE_CONSUMPTION_SKIP_GUIDE", true);
                getGuideState();
                break;
            case R.id.txtSkipSkip:
                Utils.allCoachMarksSkip(getApplicationContext());
                getGuideState();
                break;
            
        }
    }
    
    /**
     * These callbacks are overridden with empty bodies, so network responses, errors,
     * pointer-capture changes and connectivity changes have no effect on this screen.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
    
    }
    
    @Override
    public void onErrorListener(int requestCode, String message) {
    
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Only PERMISSIONS_READ_WRITE is handled here. The action is forwarded to the current page, and
        // only if the permission was granted.
        if (requestCode == AppConstants.PERMISSIONS_READ_WRITE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BaseFragment mFragment = ((BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem()));
                // A null fragment, or one of another type, is skipped by the instanceof check.
                if (mFragment instanceof NammaKshetraConsumptionFragment) {
                    ((NammaKshetraConsumptionFragment) mFragment).doRequest();
                }
            }
        }
    }
    
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    
    }
    
    @Override
    public void onInternetAvailable() {
    
    }
    
    @Override
    public void onInternetDisabled() {
    
    }
}
