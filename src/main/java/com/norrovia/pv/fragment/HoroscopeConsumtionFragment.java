/*
 * Shows one horoscope entry in a card, with a horizontal strip of its sibling entries below it,
 * fetched from a URL built from the config base URL and the tab data passed in the arguments.
 * onViewCreated reads the arguments, binds views and listeners, then requests the list;
 * onResponseListener chooses the starting entry by sid or by position and passes the list to
 * setAdapter, which builds the strip once. Tapping a strip item marks it as the only visible one
 * and fills the card again through setData, which also records the node and sharing URL that the
 * share action uses. Sharing inflates a separate layout, fills it from the same node and, after a
 * delay, turns it into a bitmap passed to the host activity.
 */
package com.norrovia.pv.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HoroscopeBottomItemAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.listener.OnHoroscopeClickListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.AllNewsTabData;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.horoscope.HoroscopeConsumtionModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.util.List;

/**
 * This fragment is for horoscope consumtion
 */
public class HoroscopeConsumtionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the node last shown by setData and is the source for setDataAndShare; while it is null
     * the share layout keeps its own default content.
     */
    private HomePageNodeData mMainNodeData;

    private RecyclerView rvHososcopeList;
    private ImageView imgHoroscopeBack, imgHoroscope, imgCalendar, imgShare, imgBookMark, ivHoroscope;
    private TextView txtHoroTitle, txtHoroScopeDesc;
    private String consumtionUrl;
    private HoroscopeBottomItemAdapter horoscopeBottomItemAdapter;
    private AllNewsTabData mTabData;
    private String calendarType;
    /**
     * -1 means no position was chosen; the value comes from the "position" argument or from a sid
     * match in onResponseListener.
     */
    private int horoscopePosition = -1;
    /**
     * When non-empty, a matching sid in the response takes priority over the position argument.
     */
    private String horoscopeSid = "";
    /**
     * Cleared in each setData call, so an entry without its own sharing URL never shares the
     * previous entry's URL.
     */
    private String mHoroscopeSharingUrl = "";
    private CardView cv_Horoscope;
    private RelativeLayout rlHoroScope;

    @Override
    public void startStory() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_horoscope_consumtion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads only arguments and config, so it can run before the views exist; setListener needs
        // initView's fields, and the request comes last because its error path uses mErrorMessage.
        getHoroscopeTabData();
        initView(view);
        setListener();
        getHoroscopeConsumtion(); // Call api to get horoscope info
    }


    /**
     * Call api to get horoscope consumtion data
     */
    private void getHoroscopeConsumtion() {
        // Without a network only the error message is shown; with a network but no URL nothing
        // happens.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(consumtionUrl)) {
                // The raw URL, with placeholders still in it, is saved under
                // "horoscope_consumtion_tab" before the request goes out.
                mSharedPreferenceManager.saveString("horoscope_consumtion_tab", consumtionUrl);
                showProgress();
                // All four date placeholders are replaced with an empty string, so no date values
                // are sent. The replaceAll patterns have no regex metacharacters and match
                // literally. Request code RequestCode.HOROSCOPE_CONSUMTION is checked in onResponseListener.
                getHoroscopeTabData(RequestCode.HOROSCOPE_CONSUMTION, consumtionUrl.replaceAll("@@date@@", "").replaceAll("@@start_date@@", "").replaceAll("@@end_date@@", "").replaceAll("@@year@@", ""));
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Get the data which is passed from previous screen
     */
    private void getHoroscopeTabData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each optional key is read only when present, so missing keys leave the field
            // defaults (-1 position, empty sid) in place.
            mTabData = (AllNewsTabData) bundle.getSerializable("key_tab");
            if (mTabData != null) {
                mScreenName = mTabData.getCategory();
            }
            if (bundle.containsKey("horosope_calendar_type")) {
                calendarType = bundle.getString("horosope_calendar_type");
            }
            if (bundle.containsKey("position")) {
                horoscopePosition = bundle.getInt("position");
            }
            if (bundle.containsKey("horoscope_sid")) {
                horoscopeSid = bundle.getString("horoscope_sid");
            }

        }
        // A URL is built only when the tab data has a URL and the base URL is non-empty. Example:
        // base "B" and tab URL "/h?d=@@date@@" give "B/h?d=@@date@@", which is requested as
        // "B/h?d=".
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();

            if (mTabData != null && !TextUtils.isEmpty(mTabData.getUrl()) && !TextUtils.isEmpty(baseUrl)) {
                consumtionUrl = baseUrl + mTabData.getUrl();

            }

        }

    }

    /**
     * Show error message
     */
    private void showErrorMessage(String error) {

        // As in the district screen, the message appears only while no strip has been built; the
        // progress bar is hidden in every case.
        if (horoscopeBottomItemAdapter == null) {
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(error);
        }
        hideProgress();

    }

    /**
     * Set click listeners on action icons
     */
    private void setListener() {
        // All three icons call onClick, but only the share icon's id leads to an action there.
        imgShare.setOnClickListener(this);
        imgBookMark.setOnClickListener(this);
        imgCalendar.setOnClickListener(this);
    }

    private void initView(View view) {
        cv_Horoscope = view.findViewById(R.id.cv_Horoscope);
        ivHoroscope = view.findViewById(R.id.ivHoroscope);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        imgHoroscopeBack = view.findViewById(R.id.imgHoroscopeBack);
        imgHoroscope = view.findViewById(R.id.imgHoroscope);
        txtHoroTitle = view.findViewById(R.id.txtHoroTitle);
        txtHoroScopeDesc = view.findViewById(R.id.txtHoroScopeDesc);
        imgCalendar = view.findViewById(R.id.imgCalendar);
        imgShare = view.findViewById(R.id.imgShare);
        imgBookMark = view.findViewById(R.id.imgBookMark);
        rlHoroScope = view.findViewById(R.id.rlHoroScope);
        rvHososcopeList = view.findViewById(R.id.rvHososcopeList);

    }

    @Override
    public void onResponseListener(int requestCode, Object response) {
        try {
            // This first shows the no-data message while no strip exists; the success branch below
            // hides it again, so it stays visible only when no entries arrive.
            hideProgressIndicators();
            if (requestCode == RequestCode.HOROSCOPE_CONSUMTION) {
                if (response != null) {
                    HoroscopeConsumtionModel horoscopeConsumtionModel = (HoroscopeConsumtionModel) response;
                    List<HomePageNodeData> homeNewsList = horoscopeConsumtionModel.getNodeList();
                    if (homeNewsList != null && homeNewsList.size() > 0) {
                        rlHoroScope.setVisibility(View.VISIBLE);
                        mErrorMessage.setVisibility(View.GONE);
                        // The loop does not break, so if several entries share the sid the last
                        // match wins; with no match the position from the arguments is kept.
                        if (!TextUtils.isEmpty(horoscopeSid)) {
                            for (int index = 0; index < homeNewsList.size(); index++) {
                                if (homeNewsList.get(index).getSid().equalsIgnoreCase(horoscopeSid)) {
                                    horoscopePosition = index;
                                }
                            }
                        }
                        setAdapter(homeNewsList);
                    } else {
                        // An empty or missing node list shows the no-data message.
                        showErrorMessage(mContext.getString(R.string.no_data_found));
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgressIndicators();
        }

    }


    /**
     * Set data to adapter for bottom items
     * @param homeNewsList
     */
    private void setAdapter(final List<HomePageNodeData> homeNewsList) {
        rvHososcopeList.setVisibility(View.VISIBLE);
        // The strip is built only once; later responses with a strip already in place change
        // nothing on screen.
        if (horoscopeBottomItemAdapter == null) {
            // horoscopePosition must be a valid index into the list; an index out of range throws
            // IndexOutOfBoundsException, which the catch in onResponseListener handles.
            if (horoscopePosition != -1) {
                homeNewsList.get(horoscopePosition).setVisible(true);
            } else {
                homeNewsList.get(0).setVisible(true);
            }
            // On tap every entry is cleared and then only the tapped one is marked, so exactly one
            // entry is flagged; notifyDataSetChanged redraws the whole strip.
            horoscopeBottomItemAdapter = new HoroscopeBottomItemAdapter(mContext, homeNewsList, new OnHoroscopeClickListener() {
                @Override
                public void onClick(int position) {
                    for (HomePageNodeData homePageNodeData : homeNewsList) {
                        homePageNodeData.setVisible(false);
                    }
                    homeNewsList.get(position).setVisible(true);
                    setData(homeNewsList.get(position));
                    horoscopeBottomItemAdapter.notifyDataSetChanged();
                }
            });
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvHososcopeList.setLayoutManager(horizontalLayoutManagaer); // set LayoutManager to RecyclerView
            rvHososcopeList.setAdapter(horoscopeBottomItemAdapter);
            if (horoscopePosition != -1) {
                setData(homeNewsList.get(horoscopePosition));
                // A zero delay still posts the scroll to run after the current main-thread work,
                // when the adapter and layout manager set above are in place. Example: position 5
                // fills the card with entry 5 and scrolls the strip to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rvHososcopeList.smoothScrollToPosition(horoscopePosition);
                    }
                }, 0);
            } else {
                setData(homeNewsList.get(0));
            }

        }

    }

    /**
     * Set the data on UI elements
     * @param homePageNodeData
     */
    private void setData(HomePageNodeData homePageNodeData) {
        if (homePageNodeData != null) {
            mMainNodeData = homePageNodeData;
            if (!TextUtils.isEmpty(homePageNodeData.getTitle())) {
                txtHoroTitle.setText(homePageNodeData.getTitle());
            }
            mHoroscopeSharingUrl = "";
            if (!TextUtils.isEmpty(homePageNodeData.getHoroscopeSharingUrl())) {
                mHoroscopeSharingUrl = homePageNodeData.getHoroscopeSharingUrl();
            }
            if (!TextUtils.isEmpty(homePageNodeData.getDescription())) {
                txtHoroScopeDesc.setText(homePageNodeData.getDescription());
            }
            if (!TextUtils.isEmpty(homePageNodeData.getBgColor())) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for a string it cannot parse.
                cv_Horoscope.setCardBackgroundColor(Color.parseColor(homePageNodeData.getBgColor()));
            }
            if (!TextUtils.isEmpty(homePageNodeData.getFieldWatermarkImage())) {
                ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, homePageNodeData.getFieldWatermarkImage(), imgHoroscopeBack);
            }
            if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, homePageNodeData.getFieldImage(), imgHoroscope);
            } else {
                // A missing main image falls back to the placeholder, but a missing watermark
                // leaves whatever the back image showed before.
                imgHoroscope.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_vertical));
            }
        }
    }

    /**
     * This does more than hide the progress: it also shows the no-data message when no strip has
     * been built.
     */
    private void hideProgressIndicators() {
        hideProgress();
        showErrorMessage(mContext.getString(R.string.no_data_found));
    }

    @Override
    public void onErrorListener(int requestCode, String error) {
        // Every error, whatever its request code, ends in the same no-data state.
        hideProgressIndicators();
    }


    @Override
    public void updateFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgShare) {
            setDataAndShare();
        }

    }

    /**
     * Set the data to shared view to share as image
     */
    private void setDataAndShare() {
        // Inflated with no parent and never attached, so it is filled from mMainNodeData rather
        // than copied from the views on screen.
        final View shareView = LayoutInflater.from(getActivity()).inflate(R.layout.shareitem_horoscope_consumtion, null);
        CardView cvHoroscope = (CardView) shareView.findViewById(R.id.cv_Horoscope);
        ImageView imgHoroscopeBack = (ImageView) shareView.findViewById(R.id.imgHoroscopeBack);
        ImageView imgHoroscope = (ImageView) shareView.findViewById(R.id.imgHoroscope);
        TextView txtHoroTitle = (TextView) shareView.findViewById(R.id.txtHoroTitle);
        TextView txtHoroScopeDesc = (TextView) shareView.findViewById(R.id.txtHoroScopeDesc);

        if (mMainNodeData != null) {
            if (!TextUtils.isEmpty(mMainNodeData.getTitle())) {
                txtHoroTitle.setText(mMainNodeData.getTitle());
            }
            if (!TextUtils.isEmpty(mMainNodeData.getDescription())) {
                txtHoroScopeDesc.setText(mMainNodeData.getDescription());
            }
            if (!TextUtils.isEmpty(mMainNodeData.getBgColor())) {
                cvHoroscope.setCardBackgroundColor(Color.parseColor(mMainNodeData.getBgColor()));
            }
            if (!TextUtils.isEmpty(mMainNodeData.getFieldWatermarkImage())) {
                ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, mMainNodeData.getFieldWatermarkImage(), imgHoroscopeBack);
            }
            if (!TextUtils.isEmpty(mMainNodeData.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, mMainNodeData.getFieldImage(), imgHoroscope);
            } else {
                imgHoroscope.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_vertical));
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after the views are filled, with 600 passed to
                // Utils.loadBitmapFromView; mContext must be a BaseActivity, because
                // saveBitmapAndShare is called on it through a cast.
                Bitmap bitmap = Utils.loadBitmapFromView(shareView, 600);
                ((BaseActivity) mContext).saveBitmapAndShare(bitmap,mHoroscopeSharingUrl);
            }
        }, 500);
    }
}
