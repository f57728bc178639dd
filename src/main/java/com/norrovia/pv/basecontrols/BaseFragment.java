/*
 * Abstract base for the app's fragments. It builds one Retrofit interface in onCreate and offers
 * many fetch methods. Each method enqueues a single call and hands the parsed body or an error
 * text back through the abstract onResponseListener and onErrorListener pair, tagged with the
 * caller's requestCode so one subclass can tell several requests apart. Shared preferences back
 * the text-size sheet, the article URL template, the personalization weights and the offline-cache
 * checks. Broadcast receivers for update and bookmark actions call updateFragment, and
 * NetworkListener events are forwarded to the abstract onInternetAvailable and onInternetDisabled.
 * onCreate must run before any fetch or preference helper, because it creates mNetworkInterface
 * and mSharedPreferenceManager.
 */
package com.norrovia.pv.basecontrols;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrovia.pv.R;
import com.norrovia.pv.analytics.FirebaseAnalyticsTracker;
import com.norrovia.pv.listener.FragmentLifecycle;
import com.norrovia.pv.listener.TextSizeSelectionListener;
import com.norrovia.pv.listener.TextSizeType;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.NammakshetraResp.NammakshetraResp;
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.PersonalizationWeightType;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.home.AllNewsTabsModel;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.district.CategoryPagerModel;
import com.norrovia.pv.model.home.district.DistrictMenuResponse;
import com.norrovia.pv.model.horoscope.HoroscopeConsumtionModel;
import com.norrovia.pv.model.liveblog.LiveBlogPostResponse;
import com.norrovia.pv.model.mynews.MyNewsResponse;
import com.norrovia.pv.model.news.LatestNewsModel;
import com.norrovia.pv.model.newsshots.NewsShotsModel;
import com.norrovia.pv.model.photo.PhotoListModel;
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse;
import com.norrovia.pv.model.video.VideoListResponse;
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.webengage.WebEngageAnalyticsTracker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.utils.wd.network.NetworkListener;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

/***
 * The base fragment in app
 * Subclass of the {@link androidx.fragment.app.Fragment}
 */


public abstract class BaseFragment extends Fragment implements NetworkListener, FragmentLifecycle {

    public static final String TAG = "BaseFragment";
    /**
     * Static, so one value is shared by every fragment instance in the process rather than held
     * per fragment.
     */
    public static boolean isHighImpactEnabled = false;
    /**
     * Set first in onAttach to the attached context, then replaced in onCreate by the hosting
     * activity; the analytics helpers and getHomeCacheAPI read it.
     */
    public Context mContext;
    public String mScreenName;
    protected int mTotalItems;
    /**
     * Stays null until a subclass assigns it; showProgress and hideProgress do nothing while it is
     * null.
     */
    public ProgressBar progressBar = null;
    public TextView mErrorMessage = null;
    public String mScrollDepth;
    /**
     * Created only in createNecessaryInstances; every fetch method dereferences it, so none of
     * them may be called before onCreate.
     */
    private NetworkInterface mNetworkInterface;
    public NetworkUtility mNetworkUtility;
    /**
     * Assigned in onCreate; the text-size sheet, URL builder, offline checks and weight lookup all
     * read through it.
     */
    public SharedPreferenceManager mSharedPreferenceManager;
    /**
     * Wall-clock milliseconds of the most recent onResume; each resume overwrites the previous
     * value.
     */
    public long mResumeTime;
    /**
     * Kept so that unRegisterReceiver can pass the same receiver instance to unregisterReceiver.
     */
    private BroadcastReceiver mUpdateFragmentReceiver;
    /**
     * Non-null only while a bookmark receiver is registered; unRegisterBookmarkActionReceiver sets
     * it back to null after unregistering.
     */
    private BroadcastReceiver mBookmarkActionReceiver;
    public abstract void refreshFragment();

    /**
     * Invoked by both broadcast receivers when an update or bookmark broadcast arrives; receivers
     * registered with registerReceiver run on the main thread by default.
     */
    public abstract void updateFragment();

    /**
     * Receives the response body as a plain Object; the subclass casts it according to
     * requestCode, for example getDistrict delivers a DistrictMenuResponse.
     */
    public abstract void onResponseListener(int requestCode, Object model);

    /**
     * errorMessage is Throwable.toString() when the call itself failed, and an empty string when
     * the server answered with a non-2xx status or a false success flag.
     */
    public abstract void onErrorListener(int requestCode, String errorMessage);

    public abstract boolean onBackPress();

    public abstract void setScrollToZero();

    @Override
    public void onAttach(Context context) {
        // Stores the context at attach time, which precedes onCreate, so it is available as early
        // as possible in the lifecycle.
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createNecessaryInstances calls getActivity(); this already returns the host here because
        // onAttach always runs before onCreate.
        super.onCreate(savedInstanceState);
        createNecessaryInstances();
        // Overwrites the onAttach value with the hosting activity; getHomeCacheAPI later casts
        // this field to BaseActivity.
        mContext = getActivity();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, so the value reflects the latest time the fragment became
        // active, not its first display.
        mResumeTime = System.currentTimeMillis();
    }

    /**
     * Initialize the required instances
     */
    private void createNecessaryInstances() {
        // A new Retrofit-generated implementation of NetworkInterface for each fragment instance,
        // built from the client that NetworkClient.getClient() returns.
        mNetworkInterface = NetworkClient.getClient().create(NetworkInterface.class);
        // The preference manager is obtained with the activity as context; the same field serves
        // all preference-reading helpers below.
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(getActivity());
    }

    /**
     * Delivers a response only when three checks all hold: a 2xx status, a non-null body and
     * getSuccess() returning true. Otherwise neither listener runs for that call unless the
     * transport itself failed.
     */
    public void getAllNewsTabsList(String location, final int requestCode) {
        Call<AllNewsTabsModel> call = mNetworkInterface.allNewsTabsModelCall(location);
        call.enqueue(new Callback<AllNewsTabsModel>() {
            @Override
            public void onResponse(@NonNull Call<AllNewsTabsModel> call, @NonNull Response<AllNewsTabsModel> response) {
                // If any one of the three checks fails, no callback fires, so the subclass
                // receives nothing for this requestCode.
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess())
                    onResponseListener(requestCode, response.body());
            }

            @Override
            public void onFailure(@NonNull Call<AllNewsTabsModel> call, @NonNull Throwable t) {
                // Retrofit calls onFailure for I/O errors and for bodies it could not convert; the
                // subclass receives the throwable's class name and message as text.
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same delivery rules as getAllNewsTabsList and the same model type, but the request goes
     * through a different endpoint method.
     */
    public void getMajaaMandi(String location, final int requestCode) {
        Call<AllNewsTabsModel> call = mNetworkInterface.allMajaaMandiModelCall(location);
        call.enqueue(new Callback<AllNewsTabsModel>() {
            @Override
            public void onResponse(@NonNull Call<AllNewsTabsModel> call, @NonNull Response<AllNewsTabsModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess())
                    onResponseListener(requestCode, response.body());
            }

            @Override
            public void onFailure(@NonNull Call<AllNewsTabsModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same three-check rule as getAllNewsTabsList; a successful body arrives as a
     * DistrictMenuResponse.
     */
    public void getDistrict(String location, final int requestCode) {
        Call<DistrictMenuResponse> call = mNetworkInterface.allDistrict(location);
        call.enqueue(new Callback<DistrictMenuResponse>() {
            @Override
            public void onResponse(@NonNull Call<DistrictMenuResponse> call, @NonNull Response<DistrictMenuResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess())
                    onResponseListener(requestCode, response.body());
            }

            @Override
            public void onFailure(@NonNull Call<DistrictMenuResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }


    /**
     * Any 2xx response with a non-null body is delivered with no success-flag check, a non-2xx
     * status reports an empty error, and a 2xx response with a null body reports nothing.
     */
    public void getConsumptionDetails(String languageAbbrevation, final int requestCode) {
        Call<ConsumptionModel> call = mNetworkInterface.getConsumptionDetails(languageAbbrevation);
        call.enqueue(new Callback<ConsumptionModel>() {
            @Override
            public void onResponse(@NonNull Call<ConsumptionModel> call, @NonNull Response<ConsumptionModel> response) {
                // The try also wraps the subclass callbacks, so an exception thrown inside
                // onResponseListener or onErrorListener is printed instead of leaving this
                // callback.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConsumptionModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Follows the same rules as getConsumptionDetails: delivery needs only a 2xx status and a
     * body, and exceptions raised in the subclass handlers are caught and printed.
     */
    public void getNammakshetraList(String location, final int requestCode) {
        Call<NammakshetraResp> call = mNetworkInterface.nammakshetraListCall(location);
        call.enqueue(new Callback<NammakshetraResp>() {
            @Override
            public void onResponse(@NonNull Call<NammakshetraResp> call, @NonNull Response<NammakshetraResp> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NammakshetraResp> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Shows a bottom sheet with three sizes plus cancel and highlights the size stored under
     * selected_font_size. A tap on a size is passed to the listener as a TextSizeType; saving that
     * choice is not done in this method.
     */
    public void showBottomSheetForTextSize(TextSizeSelectionListener listenerTextSize) {
        // Inflated without a parent because setContentView attaches the view to the dialog.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_article_textsize, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        // A Handler made with no arguments uses the current thread's looper, which is the main
        // thread for a fragment UI call.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // The lookup can return null, for example if the dialog was dismissed within the
                // delay, so the state change is skipped in that case.
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        };
        // The 200 ms delay lets dialog.show() create the design_bottom_sheet container first; the
        // runnable then forces STATE_EXPANDED so the sheet opens fully instead of at its collapsed
        // peek height.
        handler.postDelayed(runnable, 200);
        dialog.show();

        final TextView tvSmall = view.findViewById(R.id.small);
        final TextView tvNormal = view.findViewById(R.id.normal);
        final TextView tvLarge = view.findViewById(R.id.large);
        final TextView tvcancel = view.findViewById(R.id.cancel);
        // If nothing has been stored yet, MEDIUM_TEXT_SIZE is used, so a first-time user sees
        // Normal highlighted.
        int selectedSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);

        // Exactly one option is coloured with base_color and made bold; a stored value matching
        // none of the three constants falls through to the final branch and highlights Normal, the
        // same as medium.
        if (selectedSize == AppConstants.SMALL_TEXT_SIZE) {
            tvSmall.setTextColor(ContextCompat.getColor(getActivity(), R.color.base_color));
            tvSmall.setTypeface(null, Typeface.BOLD);
        } else if (selectedSize == AppConstants.MEDIUM_TEXT_SIZE) {
            tvNormal.setTextColor(ContextCompat.getColor(getActivity(), R.color.base_color));
            tvNormal.setTypeface(null, Typeface.BOLD);
        } else if (selectedSize == AppConstants.LARGE_TEXT_SIZE) {
            tvLarge.setTextColor(ContextCompat.getColor(getActivity(), R.color.base_color));
            tvLarge.setTypeface(null, Typeface.BOLD);
        } else {
            tvNormal.setTextColor(ContextCompat.getColor(getActivity(), R.color.base_color));
            tvNormal.setTypeface(null, Typeface.BOLD);
        }

        tvSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is called before dismiss, so it runs while the dialog is still
                // showing; the same order applies to the Normal and Large handlers.
                listenerTextSize.onSizeSelected(TextSizeType.SMALL);
                dialog.dismiss();
            }
        });

        tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listenerTextSize.onSizeSelected(TextSizeType.NORMAL);
                dialog.dismiss();
            }
        });

        tvLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listenerTextSize.onSizeSelected(TextSizeType.LARGE);
                dialog.dismiss();
            }
        });

        // Cancel only dismisses the dialog; the listener is not invoked, so the current size stays
        // in effect.
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public String getArticleDetailUrl(String id) {
        // Reads the ConfigModel cached under config_response; this method makes no network request
        // for it.
        ConfigModel languageConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (languageConfigModel != null && !TextUtils.isEmpty(languageConfigModel.getBaseUrl()) && !TextUtils.isEmpty(languageConfigModel.getArticleDetail()) && !TextUtils.isEmpty(id)) {
            String baseUrl = languageConfigModel.getBaseUrl() + languageConfigModel.getArticleDetail();
            baseUrl = baseUrl.replaceAll("@@article_id@@", id);
            return baseUrl;
        } else {
            return "";
        }
    }

    /**
     * Note the parameter order: requestCode comes first here. A 2xx response with a body goes to
     * onResponseListener when its success flag is true and to onErrorListener with an empty string
     * when it is false; a non-2xx status or a null body produces no callback.
     */
    public void getHomeNewsData(final int requestCode, String location) {
        Call<HomePageModel> call = mNetworkInterface.homePageModelCall(location);
        call.enqueue(new Callback<HomePageModel>() {
            @Override
            public void onResponse(@NonNull Call<HomePageModel> call, @NonNull Response<HomePageModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomePageModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Uses the same delivery rules as getHomeNewsData, with the response parsed as a
     * HoroscopeConsumtionModel.
     */
    public void getHoroscopeTabData(final int requestCode, String location) {
        Call<HoroscopeConsumtionModel> call = mNetworkInterface.horoscopetabAPI(location);
        call.enqueue(new Callback<HoroscopeConsumtionModel>() {
            @Override
            public void onResponse(@NonNull Call<HoroscopeConsumtionModel> call, @NonNull Response<HoroscopeConsumtionModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HoroscopeConsumtionModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Uses the same rules as getHomeNewsData and the same HomePageModel type, through the
     * majaaMaadiData endpoint method.
     */
    public void getMajaaMaadiData(final int requestCode, String location) {
        Call<HomePageModel> call = mNetworkInterface.majaaMaadiData(location);
        call.enqueue(new Callback<HomePageModel>() {
            @Override
            public void onResponse(@NonNull Call<HomePageModel> call, @NonNull Response<HomePageModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomePageModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Uses the same success-flag rules as getHomeNewsData, with the body parsed as a
     * MyNewsResponse.
     */
    public void getMyNewsData(final int requestCode, String location) {
        Call<MyNewsResponse> call = mNetworkInterface.getMyNews(location);
        call.enqueue(new Callback<MyNewsResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyNewsResponse> call, @NonNull Response<MyNewsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyNewsResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Uses the same rules as getHomeNewsData; only the endpoint method differs, and the model type
     * is the same.
     */
    public void getDistrictData(final int requestCode, String location) {
        Call<HomePageModel> call = mNetworkInterface.districtData(location);
        call.enqueue(new Callback<HomePageModel>() {
            @Override
            public void onResponse(@NonNull Call<HomePageModel> call, @NonNull Response<HomePageModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomePageModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }


    /**
     * It fetches the category pager data
     *
     * @param requestCode
     * @param location
     */
    public void getCategoryPagerAPI(final int requestCode, String location) {
        Call<CategoryPagerModel> call = mNetworkInterface.categoryPagerAPI(location);
        call.enqueue(new Callback<CategoryPagerModel>() {
            @Override
            public void onResponse(@NonNull Call<CategoryPagerModel> call, @NonNull Response<CategoryPagerModel> response) {
                // As in getHomeNewsData, a non-2xx status produces neither callback here; only a
                // false success flag is reported as an error.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryPagerModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * It fetches the news search results from the API
     *
     * @param location
     * @param requestCode
     */
    public void getSearchNews(String location, final int requestCode) {
        // Uses the same rules as getConsumptionDetails: no success-flag check, an empty error on a
        // non-2xx status, and subclass exceptions caught and printed.
        Call<SearchNewsResponse> call = mNetworkInterface.getSearchNewsList(location);
        call.enqueue(new Callback<SearchNewsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchNewsResponse> call, @NonNull Response<SearchNewsResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchNewsResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * It fetches the news shots list from the API
     *
     * @param location
     * @param requestCode
     */
    public void getNewsShotsList(String location, final int requestCode) {
        // A 2xx response with a body is delivered and a non-2xx status reports an empty error.
        // Unlike getConsumptionDetails, nothing is caught, so an exception thrown in a subclass
        // handler leaves the Retrofit callback.
        Call<NewsShotsModel> call = mNetworkInterface.newsShotsModelCall(location);
        call.enqueue(new Callback<NewsShotsModel>() {
            @Override
            public void onResponse(@NonNull Call<NewsShotsModel> call, @NonNull Response<NewsShotsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewsShotsModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * It fetches the latest news list from the API
     *
     * @param location
     * @param requestCode
     */
    public void getNewsListAPI(String location, final int requestCode) {
        // Same shape as getNewsShotsList: no success-flag check and no try/catch, with the body
        // parsed as a LatestNewsModel.
        Call<LatestNewsModel> call = mNetworkInterface.latestNewsList(location);
        call.enqueue(new Callback<LatestNewsModel>() {
            @Override
            public void onResponse(@NonNull Call<LatestNewsModel> call, @NonNull Response<LatestNewsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<LatestNewsModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * It fetches the trending news list from the API
     *
     * @param location
     * @param requestCode
     */
    public void getLatestTrendingListAPI(String location, final int requestCode) {
        // Identical handling to getNewsListAPI, including the LatestNewsModel type, but through
        // the latestTrendingList endpoint method.
        Call<LatestNewsModel> call = mNetworkInterface.latestTrendingList(location);
        call.enqueue(new Callback<LatestNewsModel>() {
            @Override
            public void onResponse(@NonNull Call<LatestNewsModel> call, @NonNull Response<LatestNewsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<LatestNewsModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    public void getSearchVideo(String location, final int requestCode) {
        // Like getSearchNews, with the same response type and the same caught-exception handling,
        // but through the video search endpoint.
        Call<SearchNewsResponse> call = mNetworkInterface.getSearchVideoList(location);
        call.enqueue(new Callback<SearchNewsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchNewsResponse> call, @NonNull Response<SearchNewsResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchNewsResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * The method fetches the news data based on category
     *
     * @param requestCode
     * @param location
     */
    public void getCategoryNewsData(final int requestCode, String location) {
        // The most complete variant: a non-2xx status and a false success flag both report an
        // empty error, a true flag delivers the body, and only a 2xx response with a null body
        // stays silent.
        Call<HomePageModel> call = mNetworkInterface.categoryPageModelCall(location);
        call.enqueue(new Callback<HomePageModel>() {
            @Override
            public void onResponse(@NonNull Call<HomePageModel> call, @NonNull Response<HomePageModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomePageModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }


    /**
     * It fetches the photo search results from the API
     *
     * @param location
     * @param requestCode
     */
    public void getSearchPhoto(String location, final int requestCode) {
        // Like getSearchNews, sharing its SearchNewsResponse type, but through the photo search
        // endpoint.
        Call<SearchNewsResponse> call = mNetworkInterface.getSearchPhotoList(location);
        call.enqueue(new Callback<SearchNewsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchNewsResponse> call, @NonNull Response<SearchNewsResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchNewsResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * The method fetches the photo list
     *
     * @param requestCode
     * @param location
     */
    public void getPhotoList(final int requestCode, String location) {
        // Follows the same rules as getCategoryNewsData, so both a non-2xx status and a false
        // success flag reach onErrorListener with an empty string.
        Call<PhotoListModel> call = mNetworkInterface.photoListingCall(location);
        call.enqueue(new Callback<PhotoListModel>() {
            @Override
            public void onResponse(@NonNull Call<PhotoListModel> call, @NonNull Response<PhotoListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PhotoListModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }


    /**
     * The generalized method to launch activity
     *
     * @param activity
     * @param className
     */
    public void launchActivity(Activity activity, Class className) {
        // The activity serves only as the Intent's context; the launch goes through the fragment's
        // startActivity.
        Intent intent = new Intent(activity, className);
        startActivity(intent);
    }

    /**
     * To add padding to the given {@link RecyclerView}
     *
     * @param recyclerView
     */
    public void setPaddingForRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            Resources resources = getResources();
            // Converts 65 dp to pixels and rounds to the nearest pixel: at a density of 2.0 this
            // gives 130.5, truncated to 130; at 2.625 it gives 171.125, truncated to 171.
            int pixels = (int) (resources.getDisplayMetrics().density * 65 + 0.5f);
            // All four sides are set, so any existing left, top or right padding is replaced with
            // 0, and only the bottom keeps the computed value.
            recyclerView.setPadding(0, 0, 0, pixels);
        }
    }

    /**
     * This method is called to add analytics for top navigation menu tap events
     *
     * @param bottomnav
     */
    public void addAnalyticsTopNavigationMenuTap(String bottomnav) {
        // The install source falls back to not_set when none was saved; both trackers receive the
        // same tab name and source.
        String source = mSharedPreferenceManager.getString("app_install_utm_source", "not_set");
        FirebaseAnalyticsTracker.getInstance(mContext).topNavigationMenuTap(bottomnav, source);
        WebEngageAnalyticsTracker.getInstance(mContext).topNavigationMenuTap(bottomnav, source);
    }

    /**
     * The generalized method to launch activity with class finish
     *
     * @param activity
     * @param className
     */
    public void launchActivityWithFinish(Activity activity, Class className) {
        // startActivity runs before finish, so the new screen is already requested when the
        // calling activity closes and leaves the back stack.
        Intent intent = new Intent(activity, className);
        startActivity(intent);
        activity.finish();
    }

    /**
     * Handy method which launches the progress bar
     */
    public void showProgress() {
        if (progressBar != null) {
            // The isAdded check skips the change when the fragment is no longer attached, for
            // example when a network callback arrives after the fragment has been removed.
            if (isAdded()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the toast with message
     *
     * @param context
     * @param message
     */
    public void showToast(Context context, String message) {
        // The caller supplies the context explicitly rather than the fragment using mContext.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handy method which stops the progress bar
     */
    public void hideProgress() {
        if (progressBar != null) {
            if (isAdded()) {
                // Uses GONE rather than INVISIBLE, so the bar stops taking layout space when
                // hidden.
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @see NetworkListener
     */
    @Override
    public void onInternetReceive() {
        // Bridges the NetworkListener event to the abstract hook that each subclass implements.
        onInternetAvailable();
    }

    /**
     * @see NetworkListener
     */
    @Override
    public void onInternetGone() {
        // Bridges the loss-of-network event to the subclass hook in the same way.
        onInternetDisabled();
    }

    public abstract void onInternetAvailable();

    public abstract void onInternetDisabled();

    @Override
    public void onDestroy() {
        // Only the bookmark receiver is released here; the update receiver is released through
        // unRegisterReceiver, which the caller of registerUpdateReceiver must call.
        unRegisterBookmarkActionReceiver();
        super.onDestroy();
    }


    /**
     * It fires the broadcast after the bookmark is modified
     */
    public void fireBookmarkBroadcast() {
        // The action string matches the filter in registerBookmarkActionReceiver, so every
        // fragment currently registered for it, including the sender, runs updateFragment.
        Intent intent = new Intent("user_action_bookmark_broadcast");
        // getActivity() must be non-null, so the fragment has to be attached when this is called.
        getActivity().sendBroadcast(intent);
    }

    /**
     * Register to update receiver
     */
    public void registerUpdateReceiver() {
        // The filter matches only UPDATE_FRAGMENT; the receiver below repeats the check without
        // regard to case before calling updateFragment.
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_FRAGMENT");
        mUpdateFragmentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("UPDATE_FRAGMENT"))
                    updateFragment();
            }
        };
        // Registered on the activity, so the receiver stays live until unRegisterReceiver is
        // called, independent of this fragment's view.
        getActivity().registerReceiver(mUpdateFragmentReceiver, filter);
    }

    /**
     * To listen the bookmark action updates
     */
    public void registerBookmarkActionReceiver() {
        // Removing any earlier receiver first means repeated calls leave only one bookmark
        // receiver registered, so updateFragment runs once per broadcast.
        unRegisterBookmarkActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("user_action_bookmark_broadcast");
        mBookmarkActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again even though the filter has only this one action; a
                // null action is ignored.
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("user_action_bookmark_broadcast"))
                    updateFragment();
            }
        };
        // The receiver is tied to the activity context, so later unregistering must use
        // getActivity() of the same attached host.
        getActivity().registerReceiver(mBookmarkActionReceiver, filter);
    }

    /**
     * Unregister from bookmmark action receiver
     */
    public void unRegisterBookmarkActionReceiver() {
        // The field is cleared, so a second call without a new registration does nothing.
        if (mBookmarkActionReceiver != null) {
            getActivity().unregisterReceiver(mBookmarkActionReceiver);
            mBookmarkActionReceiver = null;
        }
    }

    /**
     * The unregister the update fragment
     */
    public void unRegisterReceiver() {
        // Does nothing if registerUpdateReceiver was never called, because the field is still
        // null.
        if (mUpdateFragmentReceiver != null)
            getActivity().unregisterReceiver(mUpdateFragmentReceiver);
    }

    /**
     * It checks is the offline data is available to load the page
     *
     * @param key
     * @return
     */
    public boolean isDataAvailableForOffline(String key) {
        // True whenever the key exists, even if the stored string is empty.
        return mSharedPreferenceManager.contains(key);
    }

    /**
     * It returns the saved string from the shared preferences
     *
     * @param key
     * @return
     */
    public String getOfflineModelStr(String key) {
        // Returns an empty string for a missing key, so isDataAvailableForOffline is needed to
        // tell a missing key apart from an empty stored value.
        return mSharedPreferenceManager.getString(key, "");
    }

    public void addAnalyticsMajaamandiMenuTap(String majaaTabName) {
        // Both trackers get the same tab name; no install source is attached, unlike the
        // top-navigation event.
        FirebaseAnalyticsTracker.getInstance(mContext).majaMaadiNavigationMenuTap(majaaTabName);
        WebEngageAnalyticsTracker.getInstance(mContext).majaMaadiNavigationMenuTap(majaaTabName);
    }

    public void addAnalyticsDistrictMenuTap(String districtName) {
        // Sends the same district name to both trackers with no extra parameters.
        FirebaseAnalyticsTracker.getInstance(mContext).districtNavigationMenuTap(districtName);
        WebEngageAnalyticsTracker.getInstance(mContext).districtNavigationMenuTap(districtName);
    }

    public void addAnalyticsTextToSpeechTap() {
        // Sends the same text-to-speech tap event to both trackers.
        FirebaseAnalyticsTracker.getInstance(mContext).addAnalyticsTextToSpeechTap();
        WebEngageAnalyticsTracker.getInstance(mContext).addAnalyticsTextToSpeechTap();
    }

    public void addAnalyticsTextToSpeechTimeOnArticle(long seconds) {
        // The duration is passed unchanged to both trackers, measured in the caller's seconds.
        FirebaseAnalyticsTracker.getInstance(mContext).addAnalyticsTextToSpeechTimeOnArticle(seconds);
        WebEngageAnalyticsTracker.getInstance(mContext).addAnalyticsTextToSpeechTimeOnArticle(seconds);
    }

    public void addAnalyticsAppLaunchTime(long timeSpentInForeground) {
    }

    public void addAnalyticsBookmark(ArticleBuilder article, String bookmarkSource) {
    }

    public void addAnalyticsViewItem(ArticleBuilder article, String source) {
    }

    /**
     * Looks up the personalization weight for an event name. For example, with a stored list whose
     * second entry has event share, the action share returns that entry's weight as text. If no
     * list is stored or no entry matches, it returns an empty string.
     */
    public String getWeight(String action) {
        // The stored JSON is parsed again on every call; nothing is cached between lookups.
        List<PersonalizationWeightType> personalizationWeightType = getPersonalizationWeightTypeFromPreferences();
        if (personalizationWeightType != null && personalizationWeightType.size() > 0) {
            for (int i = 0; i < personalizationWeightType.size(); i++) {
                // Entries with an empty event are skipped, the comparison is case-sensitive, and
                // the first matching entry wins if names repeat.
                if (!TextUtils.isEmpty(personalizationWeightType.get(i).getEvent()) && personalizationWeightType.get(i).getEvent().equals(action)) {
                    return String.valueOf(personalizationWeightType.get(i).getWeight());
                }
            }
        }

        return "";
    }

    /**
     * Uses the same rules as getConsumptionDetails and the same ConsumptionModel type, through the
     * getLiveBlockCall endpoint method.
     */
    public void getLiveBlockList(String location, final int requestCode) {
        Call<ConsumptionModel> call = mNetworkInterface.getLiveBlockCall(location);
        call.enqueue(new Callback<ConsumptionModel>() {
            @Override
            public void onResponse(@NonNull Call<ConsumptionModel> call, @NonNull Response<ConsumptionModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ConsumptionModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same shape as getNewsShotsList: no success-flag check and no try/catch around the subclass
     * callbacks.
     */
    public void getVideoListAPI(String location, final int requestCode) {
        Call<VideoListResponse> call = mNetworkInterface.getVideoList(location);
        call.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoListResponse> call, @NonNull Response<VideoListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoListResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());

            }
        });
    }

    public void getLiveBlogPost(String location, final int requestCode) {
        // Follows the getConsumptionDetails rules, with the body parsed as a LiveBlogPostResponse.
        Call<LiveBlogPostResponse> call = mNetworkInterface.getLivePostList(location);
        call.enqueue(new Callback<LiveBlogPostResponse>() {
            @Override
            public void onResponse(@NonNull Call<LiveBlogPostResponse> call, @NonNull Response<LiveBlogPostResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<LiveBlogPostResponse> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    private List<PersonalizationWeightType> getPersonalizationWeightTypeFromPreferences() {
        // A missing key and an empty stored string both lead to a null result, which getWeight
        // treats as no weights.
        String preference = mSharedPreferenceManager.getString("personalization_weight_list", "");
        if (!TextUtils.isEmpty(preference)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic List element type, so Gson builds
            // PersonalizationWeightType objects rather than untyped maps; Gson throws
            // JsonSyntaxException on text it cannot parse, and this method does not catch it.
            return gson.fromJson(preference, new TypeToken<List<PersonalizationWeightType>>() {
            }.getType());
        }
        return null;
    }

    public String getHomeCacheAPI() {
        // Requires the host to be a BaseActivity; with any other context the cast throws
        // ClassCastException.
        BaseActivity baseActivity = (BaseActivity)mContext;
        return baseActivity.getHomeCacheAPI();
    }

    public void getMyNewsAdoption(String location, final int requestCode) {
        // Follows the getConsumptionDetails rules, with the body parsed as a MyNewsAdoptionModel.
        Call<MyNewsAdoptionModel> call = mNetworkInterface.getMyNewsAdoptionResponse(location);
        call.enqueue(new Callback<MyNewsAdoptionModel>() {
            @Override
            public void onResponse(@NonNull Call<MyNewsAdoptionModel> call, @NonNull Response<MyNewsAdoptionModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<MyNewsAdoptionModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    public void getDeepLinkDetails(String location, final int requestCode) {
        // Follows the same rules: a 2xx response with a body is delivered as a
        // DeepLinkResponseModel, a non-2xx status reports an empty error, and handler exceptions
        // are printed.
        Call<DeepLinkResponseModel> call = mNetworkInterface.callDeepLinkDetails(location);
        call.enqueue(new Callback<DeepLinkResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DeepLinkResponseModel> call, @NonNull Response<DeepLinkResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<DeepLinkResponseModel> call, @NonNull Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }
}
