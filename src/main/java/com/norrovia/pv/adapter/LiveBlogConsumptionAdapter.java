/*
 * Fills a RecyclerView of sections below a live-blog article: a trending carousel,
 * related-category rows, recommended news or a sign-up prompt in its place, and native ads.
 * getItemViewType maps each node's view-type string to an int, onCreateViewHolder inflates one
 * layout per int, and onBindViewHolder sends the holder to a matching configure method. The login
 * and saved-preference flags are read once, in the constructor, and decide whether a recommended
 * node shows recommendations or the personalize prompt; later changes to those flags are not seen
 * by an existing adapter. Recommended items come from a stored preference object rather than from
 * the node itself, with the article being read removed from them.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.LatestTrendingListingActivity;
import com.norrovia.pv.activity.MyNewsActivity;
import com.norrovia.pv.activity.UserOnBoardActivity;
import com.norrovia.pv.model.config.Colorcode;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ConsumptionViewType;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.viewholder.NativeAdViewHolder;
import com.norrovia.pv.viewholder.PersonalizeViewHolder;
import com.norrovia.pv.viewholder.RecommendedNewsViewHolder;
import com.norrovia.pv.viewholder.RelatedViewHolder;
import com.norrovia.pv.viewholder.TrendingViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class LiveBlogConsumptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Backing list whose index is the adapter position; getItemViewType, onBindViewHolder and
     * configurePersonalize all index it directly, so it must not change size without the adapter
     * being notified.
     */
    private List<HomePageNode> mConsumptionRelatedDataList;
    private boolean mLiteModeStatus;
    /**
     * Node id of the article on screen, compared case-insensitively against each recommendation's
     * nid so the article is not recommended to itself.
     */
    private String mArticleId;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Snapshot of the two stored flags; getItemViewType needs both true before a recommended node
     * binds as RECOMMENDED.
     */
    private boolean isUserLoggedIn, isUserPreferencesSaved;


    public LiveBlogConsumptionAdapter(Context mContext, List<HomePageNode> homePageNodeList, boolean mLiteModeStatus, String articleId) {
        this.mContext = mContext;
        this.mArticleId = articleId;
        this.mConsumptionRelatedDataList = homePageNodeList;
        this.mLiteModeStatus = mLiteModeStatus;
        sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        isUserLoggedIn = sharedPreferenceManager.getBoolean("is_user_logged_in", false);
        isUserPreferencesSaved = sharedPreferenceManager.getBoolean("is_user_preferences_saved", false);
        // Binding uses the lite-mode value held by SingleTonClass at construction time; the
        // constructor argument assigned above is replaced by it.
        this.mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
    }

    /**
     * Picks a layout and holder class from the int produced by getItemViewType; any other value,
     * including the -1 returned for unmatched strings, gets the unknown-type layout so binding
     * never receives a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;

        if (viewType == ConsumptionViewType.TOP_TRENDING.getValue()) {
            view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            viewHolder = new TrendingViewHolder(view);
        } else if (viewType == ConsumptionViewType.RELATED.getValue()) {
            view = inflater.inflate(R.layout.child_type_related, parent, false);
            viewHolder = new RelatedViewHolder(view);

        } else if (viewType == ConsumptionViewType.RECOMMENDED.getValue()) {
            view = inflater.inflate(R.layout.child_type_recommended_news, parent, false);
            viewHolder = new RecommendedNewsViewHolder(view);
        } else if (viewType == ConsumptionViewType.AD_NATIVE.getValue()) {
            view = inflater.inflate(R.layout.holder_native_ad, parent, false);
            viewHolder = new NativeAdViewHolder(view);
        } else if (viewType == ConsumptionViewType.PERSONALIZE.getValue()) {
            view = inflater.inflate(R.layout.child_type_personalize, parent, false);
            viewHolder = new PersonalizeViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            viewHolder = new UnknownViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Binds a trending node as a carousel with a radio-group page indicator sized to the item
     * count, plus a title and a view-all link.
     */
    private void configureTrendingSlider(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        TrendingViewHolder viewHolder = (TrendingViewHolder) holder;

        // Empty or missing item lists leave the holder untouched, so a recycled holder keeps
        // whatever it showed before.
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {

            // Carousel setup failures are caught and printed so the title and view-all link below
            // are still configured.
            try {
                viewHolder.createRadioGroup(mContext, homePageNode.getHomePageNodeDataList().size(), mLiteModeStatus);
                viewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(),
                        homePageNode.getViewName(), mLiteModeStatus, "", null, false, "", homePageNode.getViewName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With exactly one item there is nothing to page through, so the indicator area is
            // hidden; two or more items show it.
            if (homePageNode.getHomePageNodeDataList().size() == 1) {
                viewHolder.rlTrendingView.setVisibility(View.GONE);
            } else {
                viewHolder.rlTrendingView.setVisibility(View.VISIBLE);
            }
            viewHolder.categoryViewAll.setVisibility(View.VISIBLE);
            viewHolder.categoryTitle.setVisibility(View.VISIBLE);
            viewHolder.categoryTitle.setText(homePageNode.getViewName());

            viewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent newIntent = new Intent(mContext, LatestTrendingListingActivity.class);
                    // The listing screen receives the fixed type "LIVEBLOG" and the section name
                    // as its title.
                    newIntent.putExtra("@@type@@", "LIVEBLOG");
                    newIntent.putExtra("trending_title", homePageNode.getViewName());
                    mContext.startActivity(newIntent);
                }
            });
        }
    }

    /**
     * Uses the holder's recorded view type rather than recomputing it, so the cast in each
     * configure method matches the holder created by onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        int viewType = holder.getItemViewType();
        final HomePageNode homePageNode = mConsumptionRelatedDataList.get(pos);
        // Both branches call configureTrendingSlider with the same arguments, so lite mode does
        // not change how the trending section binds.
        if (viewType == ConsumptionViewType.TOP_TRENDING.getValue()) {
            if (mLiteModeStatus) {
                configureTrendingSlider(holder, homePageNode, pos);
            } else {
                configureTrendingSlider(holder, homePageNode, pos);
            }
        } else if (viewType == ConsumptionViewType.RELATED.getValue()) {
            configureCategory(holder, homePageNode, pos);
        } else if (viewType == ConsumptionViewType.RECOMMENDED.getValue()) {
            configureRecommendedNews(holder, homePageNode, pos);
        } else if (viewType == ConsumptionViewType.PERSONALIZE.getValue()) {
            // Personalize holders are reached from RECOMMENDED-type nodes when the user is not
            // logged in or has not saved preferences.
            configurePersonalize((PersonalizeViewHolder) holder, pos);
        } else if (viewType == ConsumptionViewType.AD_NATIVE.getValue()) {
            configureNativeAd(holder, homePageNode, pos);
        } else if (viewType == HomeNewsViewType.BLANK_VIEW.getValue()) {
            //do nothing...
        }
    }

    /**
     * Binds a related node as a horizontal list with an optional title; the view-all link is
     * hidden together with the title when the node has no view name.
     */
    private void configureCategory(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        RelatedViewHolder categoryViewHolder = (RelatedViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            categoryViewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), true);

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                categoryViewHolder.categoryTitle.setVisibility(View.VISIBLE);
                categoryViewHolder.categoryViewAll.setVisibility(View.VISIBLE);
                categoryViewHolder.categoryTitle.setText(homePageNode.getViewName());
            } else {
                categoryViewHolder.categoryTitle.setVisibility(View.GONE);
                categoryViewHolder.categoryViewAll.setVisibility(View.GONE);
            }
            // The click reads the node captured at bind time; it launches the sub-category screen
            // only when the node has a category id, using the view name or an empty string as its
            // title.
            categoryViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String subCategoryName = "";
                    if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                        subCategoryName = homePageNode.getViewName();
                    }
                    if (!TextUtils.isEmpty(homePageNode.getCategoryid())) {
                        String subCategoryUrl = categoryViewHolder.getCategoryUrl(mContext,
                                homePageNode.getCategoryid());
                        categoryViewHolder.launchSubCategoryActivity(mContext, homePageNode.getCategoryid(), subCategoryName);
                    }
                }
            });
        }
    }

    /**
     * Takes its node from the list by position instead of a passed node; only the first data item
     * supplies the message and button text.
     */
    private void configurePersonalize(PersonalizeViewHolder holder, int position) {
        List<HomePageNodeData> personalizeNodeDataList = null;
        HomePageNodeData personalizeNodeData = null;
        if (mConsumptionRelatedDataList.get(position).getHomePageNodeDataList() != null && mConsumptionRelatedDataList.get(position).getHomePageNodeDataList().size() > 0) {
            // Title, message and button keep their layout defaults when the matching text is
            // empty.
            if (!TextUtils.isEmpty(mConsumptionRelatedDataList.get(position).getViewName())) {
                holder.personalizeTitle.setText(mConsumptionRelatedDataList.get(position).getViewName());
            }

            personalizeNodeDataList = mConsumptionRelatedDataList.get(position).getHomePageNodeDataList();
            personalizeNodeData = personalizeNodeDataList.get(0);
            if (!TextUtils.isEmpty(personalizeNodeData.getCustomText())) {
                holder.personalizeMessage.setText(personalizeNodeData.getCustomText());
            }
            if (!TextUtils.isEmpty(personalizeNodeData.getButtonText())) {
                holder.personalizeButton.setText(personalizeNodeData.getButtonText());
            }
        }
        // The click listener is set even when the node has no data, so the whole card always opens
        // onboarding when the network is available and otherwise shows a toast.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                    Intent intent = new Intent(mContext, UserOnBoardActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the stored recommendations object rather than the node's own items; the node only
     * supplies the section title. If nothing is stored, the holder's visibility is left as it was.
     */
    private void configureRecommendedNews(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        RecommendedNewsViewHolder recommendedHolder = (RecommendedNewsViewHolder) holder;
        final HomePageNode recommendations = SharedPreferenceManager.getInstance(mContext)
                .getObject("user_recommendations_object", HomePageNode.class);

        if (recommendations != null) {

            // Drop the article currently being read from its own recommendations
            int realPosition = 0;
            // Only the first item whose nid equals the current article id is removed, by index,
            // and the loop breaks immediately, so the list is never iterated after it has been
            // modified. For example, items with nids a, b, c and article id "B" remove index 1 and
            // leave a, c.
            List<HomePageNodeData> homePageNodeDataList = recommendations.getHomePageNodeDataList();
            if (homePageNodeDataList != null) {
                for (HomePageNodeData homePageNodeData : homePageNodeDataList) {
                    if (homePageNodeData.getNid().equalsIgnoreCase(mArticleId)) {
                        recommendations.getHomePageNodeDataList().remove(realPosition);
                        break;
                    }
                    realPosition++;
                }
            }


            // The section is shown only when at least one recommendation survives the filtering;
            // otherwise the root view is hidden.
            if (recommendations != null && recommendations.getHomePageNodeDataList() != null && recommendations.getHomePageNodeDataList().size() > 0) {
                recommendedHolder.rootView.setVisibility(View.VISIBLE);
                // Falls back to the localized "recommended" string when the node has no view name.
                if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                    recommendedHolder.tvNewsTypeRecommended.setText(homePageNode.getViewName());
                } else {
                    recommendedHolder.tvNewsTypeRecommended.setText(mContext.getString(R.string.recommended));
                }

                recommendedHolder.setAdapter(mContext, recommendations.getHomePageNodeDataList(), position, homePageNode.getViewName(), false, "");

                recommendedHolder.recommendViewAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, MyNewsActivity.class);
                        intent.putExtra("consumtion_title", homePageNode.getViewName());
                        mContext.startActivity(intent);
                    }
                });

                // Background colour comes from the stored config, choosing the dark or light code
                // according to the current theme; without a stored config the layout's background
                // stays.
                ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);
                if (configModel != null) {
                    Colorcode colorcode = configModel.getColorCode();
                    if (Utils.checkThemeColorDarkSet(mContext)) {
                        recommendedHolder.rootView.setBackgroundColor(Color.parseColor(colorcode.getRecommendedBgDark()));
                    } else {
                        recommendedHolder.rootView.setBackgroundColor(Color.parseColor(colorcode.getRecommendedBLite()));
                    }
                }
            } else {
                recommendedHolder.rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the native ad named by the node's first data item, only when that item exists and has
     * a non-empty ad id.
     */
    private void configureNativeAd(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
        List<HomePageNodeData> adsList = homePageNode.getHomePageNodeDataList();

        if (adsList != null && adsList.size() > 0 && adsList.get(0) != null && !TextUtils.isEmpty(adsList.get(0).getAdsId())) {
            // The ad id and adapter position are concatenated into the key (id "abc" at position 3
            // gives "abc3"). A holder rebound at the position it already loaded does not request
            // the ad again.
            String uniqueKey = adsList.get(0).getAdsId() + position;
            // The ad is requested only when the holder does not already hold this key, and the key
            // is recorded on the holder's view after the request is made.
            if (!TextUtils.isEmpty(adsList.get(0).getAdsId()) && !uniqueKey.equals(viewHolder.itemView.getTag())) {
                viewHolder.loadAd(mContext, adsList.get(0).getAdsId());
                viewHolder.itemView.setTag(uniqueKey);
            }
        }
    }


    /**
     * Compares the node's view-type string case-insensitively against each ConsumptionViewType
     * string in turn and returns the first match's int; null or empty strings skip every check.
     */
    @Override
    public int getItemViewType(int position) {
        HomePageNode homePageNode = mConsumptionRelatedDataList.get(position);
        if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.TOP_TRENDING.getType())) {
            return ConsumptionViewType.TOP_TRENDING.getValue();
        }
        if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.RELATED.getType())) {
            return ConsumptionViewType.RELATED.getValue();

        }
        // A RECOMMENDED string maps to RECOMMENDED only when both stored flags were true at
        // construction; otherwise it maps to PERSONALIZE. For example, logged in without saved
        // preferences gives PERSONALIZE.
        if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.RECOMMENDED.getType())) {
            if (isUserLoggedIn && isUserPreferencesSaved) {
                return ConsumptionViewType.RECOMMENDED.getValue();
            }
            return ConsumptionViewType.PERSONALIZE.getValue();
        }
        if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.AD_NATIVE.getType())) {
            return ConsumptionViewType.AD_NATIVE.getValue();
        }
        // Unmatched strings return -1, which onCreateViewHolder turns into the unknown-type holder
        // and onBindViewHolder matches to no configure method.
        return -1;
    }


    /**
     * One row per node in the backing list.
     */
    @Override
    public int getItemCount() {
        return mConsumptionRelatedDataList.size();
    }
}
