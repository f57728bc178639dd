/*
 * Builds the list of sections shown under an article being read, one row per HomePageNode, and
 * each row holds its own nested list or carousel. getItemViewType maps a node's view-type string
 * to a ConsumptionViewType value, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends each holder to one configure method for its type. Login state,
 * saved-preference state and lite mode are read once in the constructor and shared by every row.
 * Those flags decide whether a recommended node shows a recommendation list or a prompt to
 * personalize. The current article's id is kept so that article can be dropped from the
 * recommendations.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.norrovia.pv.viewholder.PersonalizeViewHolder;
import com.norrovia.pv.viewholder.ProgramNearYouViewHolder;
import com.norrovia.pv.viewholder.RecommendedNewsViewHolder;
import com.norrovia.pv.viewholder.TrendingViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * Rows come straight from the list reference passed to the constructor, so changes to that list
 * appear only after the caller notifies the adapter.
 */
public class ConsumptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomePageNode> mConsumptionRelatedDataList;
    /**
     * Nid of the article on screen, compared case-insensitively with recommendation nids so the
     * same article is not recommended again.
     */
    private String mArticleId;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * These flags are a snapshot taken at construction. A later login or a later preference save
     * does not change getItemViewType until a new adapter is built.
     */
    private boolean isUserLoggedIn;
    /**
     * Lite-mode flag from SingleTonClass, passed on to the trending radio group and carousel.
     */
    private boolean mLiteModeStatus;
    private boolean isUserPreferencesSaved;
    private Set<String> loadedItems = new HashSet<>();


    public ConsumptionAdapter(Context context, List<HomePageNode> consumptionRelatedDataList, String articleId) {
        this.mContext = context;
        this.mArticleId = articleId;
        this.mConsumptionRelatedDataList = consumptionRelatedDataList;
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        isUserLoggedIn = sharedPreferenceManager.getBoolean("is_user_logged_in", false);
        isUserPreferencesSaved = sharedPreferenceManager.getBoolean("is_user_preferences_saved", false);
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
    }

    /**
     * Inflates one layout per known view type, with attachToRoot false so that RecyclerView can
     * attach the row itself. Any other value gets the unknown layout, and that includes AD_NATIVE
     * and the -1 from getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ConsumptionViewType.TOP_TRENDING.getValue()) {
            view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            return new TrendingViewHolder(view);
        }

        if (viewType == ConsumptionViewType.RELATED.getValue()) {
            view = inflater.inflate(R.layout.viewtype_related_news, parent, false);
            return new RelatedNewsViewHolder(view);

        }

        if (viewType == ConsumptionViewType.RECOMMENDED.getValue()) {
            view = inflater.inflate(R.layout.child_type_recommended_news, parent, false);
            return new RecommendedNewsViewHolder(view);
        }
        if (viewType == ConsumptionViewType.PERSONALIZE.getValue()) {
            view = inflater.inflate(R.layout.child_type_personalize, parent, false);
            return new PersonalizeViewHolder(view);

        }
        if (viewType == ConsumptionViewType.PROGRAMS_NEAR_YOU.getValue()) {
            view = inflater.inflate(R.layout.child_type_program_near_you, parent, false);
            return new ProgramNearYouViewHolder(view);

        } else {
            view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(view);
        }

    }

    /**
     * Dispatches on the holder's own view type, so the cast in each branch matches the holder that
     * onCreateViewHolder built for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        HomePageNode homePageNode = mConsumptionRelatedDataList.get(position);
        if (viewType == ConsumptionViewType.RELATED.getValue()) {
            configureRelatedNews((RelatedNewsViewHolder) holder, position, homePageNode);
        } else if (viewType == ConsumptionViewType.TOP_TRENDING.getValue()) {
            configureTrendingSlider(holder, homePageNode, position);
        } else if (viewType == ConsumptionViewType.RECOMMENDED.getValue()) {
            configureRecommendedNews(holder, homePageNode, position);
        } else if (viewType == ConsumptionViewType.PERSONALIZE.getValue()) {
            configurePersonalize((PersonalizeViewHolder) holder, position);
        } else if (viewType == ConsumptionViewType.PROGRAMS_NEAR_YOU.getValue()) {
            configureNearProgram((ProgramNearYouViewHolder) holder, position, homePageNode);
        } else {
            HomeNewsViewType.BLANK_VIEW.getValue();
        }
    }

    /**
     * Takes the title from the node's view name, and the message and button label from the first
     * data item. Each is set only when it is non-empty, so the layout's text stays otherwise. The
     * click listener is set even when the node has no items. The row opens onboarding when the
     * network is available and shows a toast when it is not.
     */
    private void configurePersonalize(PersonalizeViewHolder viewHolder, int position) {
        if (mConsumptionRelatedDataList.get(position).getHomePageNodeDataList() != null && mConsumptionRelatedDataList.get(position).getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(mConsumptionRelatedDataList.get(position).getViewName())) {
                viewHolder.personalizeTitle.setText(mConsumptionRelatedDataList.get(position).getViewName());
            }
            HomePageNodeData homePageNodeData = mConsumptionRelatedDataList.get(position).getHomePageNodeDataList().get(0);
            if (!TextUtils.isEmpty(homePageNodeData.getCustomText())) {
                viewHolder.personalizeMessage.setText(homePageNodeData.getCustomText());
            }
            if (!TextUtils.isEmpty(homePageNodeData.getButtonText())) {
                viewHolder.personalizeButton.setText(homePageNodeData.getButtonText());
            }

        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * Fills the programs-near-you row only when the node has at least one item. The whole item
     * list goes to the holder's adapter with the true flag and an empty string. Any exception from
     * that setup is caught and printed, so binding carries on.
     */
    private void configureNearProgram(RecyclerView.ViewHolder holder, final int position, final HomePageNode homePageNode) {
        final ProgramNearYouViewHolder viewHolder = (ProgramNearYouViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            HomePageNodeData homePageNodeData = homePageNode.getHomePageNodeDataList().get(0);
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                viewHolder.tvProgramNearYouType.setText(homePageNode.getViewName());
            }
            try {
                viewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), true, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }
    }

    /**
     * The bound node's own items are not shown here. The list comes from the recommendation node
     * stored in shared preferences under user_recommendations_object, and the bound node supplies
     * only the title. The row is hidden when nothing is stored, when the stored list is empty, or
     * when removing the current article leaves it empty.
     */
    private void configureRecommendedNews(RecyclerView.ViewHolder holder, HomePageNode homePageNode, final int position) {
        RecommendedNewsViewHolder viewHolder = (RecommendedNewsViewHolder) holder;
        HomePageNode recommendedHomePageNode = SharedPreferenceManager.getInstance(mContext).getObject("user_recommendations_object", HomePageNode.class);
        if (recommendedHomePageNode != null && recommendedHomePageNode.getHomePageNodeDataList() != null && recommendedHomePageNode.getHomePageNodeDataList().size() > 0) {
            // Removes the first entry whose nid matches mArticleId, ignoring case. Example: nids
            // [a, b, c] with article b gives removePos 1 and leaves [a, c]; a list of only [b]
            // becomes empty, so the row is hidden. The break right after remove stops the for-each
            // loop before it reads the changed list, which would throw
            // ConcurrentModificationException.
            int removePos = 0;
            for (HomePageNodeData homePageNodeData : recommendedHomePageNode.getHomePageNodeDataList()) {
                if (homePageNodeData.getNid().equalsIgnoreCase(mArticleId)) {
                    recommendedHomePageNode.getHomePageNodeDataList().remove(removePos);
                    break;
                }
                removePos++;
            }
            if (recommendedHomePageNode.getHomePageNodeDataList().isEmpty()) {
                viewHolder.rootView.setVisibility(View.GONE);
                return;
            }
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier bind.
            viewHolder.rootView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                viewHolder.tvNewsTypeRecommended.setText(homePageNode.getViewName());
            } else {
                viewHolder.tvNewsTypeRecommended.setText(mContext.getString(R.string.recommended));
            }

            viewHolder.setAdapter(mContext, recommendedHomePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), false, "");
            viewHolder.recommendViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyNewsActivity.class);
                    intent.putExtra("consumtion_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });
            // The background colour comes from the stored config response, using the dark or light
            // recommended colour as Utils.checkThemeColorDarkSet reports. A malformed colour
            // string makes Color.parseColor throw IllegalArgumentException.
            if (sharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                Colorcode colorCode = sharedPreferenceManager.getObject("config_response", ConfigModel.class).getColorCode();
                if (Utils.checkThemeColorDarkSet(mContext)) {
                    viewHolder.rootView.setBackgroundColor(Color.parseColor(colorCode.getRecommendedBgDark()));
                } else {
                    viewHolder.rootView.setBackgroundColor(Color.parseColor(colorCode.getRecommendedBLite()));
                }
            }
        } else {
            viewHolder.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when the node has items. createRadioGroup receives the item count, then the
     * carousel adapter gets the full list. rlTrendingView is hidden for exactly one item: a list
     * of 3 shows it, a list of 1 does not. Exceptions from the holder setup are caught and
     * printed.
     */
    private void configureTrendingSlider(RecyclerView.ViewHolder viewHolder, final HomePageNode homePageNode, final int position) {
        TrendingViewHolder trendingViewHolder = (TrendingViewHolder) viewHolder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                trendingViewHolder.categoryTitle.setText(homePageNode.getViewName());
            }
            if (homePageNode.getHomePageNodeDataList().size() == 1) {
                trendingViewHolder.rlTrendingView.setVisibility(View.GONE);
            } else {
                trendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);
            }
            try {
                trendingViewHolder.createRadioGroup(mContext, homePageNode.getHomePageNodeDataList().size(), mLiteModeStatus);
                trendingViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), homePageNode.getViewName(), mLiteModeStatus, "", null, false, "", homePageNode.getViewName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The title is set again here without the empty check above, so an empty view name is
            // displayed as empty text, and both the title and view-all are forced visible.
            trendingViewHolder.categoryViewAll.setVisibility(View.VISIBLE);
            trendingViewHolder.categoryTitle.setVisibility(View.VISIBLE);
            trendingViewHolder.categoryTitle.setText(homePageNode.getViewName());
            trendingViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // View-all opens the trending listing with the fixed value LIVEBLOG under the
                    // key @@type@@, plus the section title.
                    Intent intent = new Intent(mContext, LatestTrendingListingActivity.class);
                    intent.putExtra("@@type@@", "LIVEBLOG");
                    intent.putExtra("trending_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Builds a new CategoryRecyclerViewAdapter and a vertical LinearLayoutManager on every bind,
     * replacing whatever a recycled holder had. When there are no items, the root layout is hidden
     * instead.
     */
    private void configureRelatedNews(final RelatedNewsViewHolder relatedNewsHolder, int position, HomePageNode homePageNode) {
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            relatedNewsHolder.rootLayout.setVisibility(View.VISIBLE);
            relatedNewsHolder.tvNewsTypeRelated.setText(homePageNode.getViewName());
            relatedNewsHolder.relatedNewsAdapter = new CategoryRecyclerViewAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), false, "");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            relatedNewsHolder.relatedNewsRecyclerView.setLayoutManager(linearLayoutManager);
            relatedNewsHolder.relatedNewsRecyclerView.setAdapter(relatedNewsHolder.relatedNewsAdapter);

        } else {
            relatedNewsHolder.rootLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Compares the node's view-type string, ignoring case, with each type in this order: trending,
     * related, programs near you, recommended, native ad. An empty or unmatched string gives -1. A
     * recommended node becomes RECOMMENDED only when the user is both logged in and has saved
     * preferences; otherwise it becomes PERSONALIZE.
     */
    @Override
    public int getItemViewType(int position) {
        HomePageNode homePageNode = mConsumptionRelatedDataList.get(position);
        if (!TextUtils.isEmpty(homePageNode.getViewType()) &&
                homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.TOP_TRENDING.getType())) {
            return ConsumptionViewType.TOP_TRENDING.getValue();
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) &&
                homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.RELATED.getType())) {
            return ConsumptionViewType.RELATED.getValue();
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) &&
                homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.PROGRAMS_NEAR_YOU.getType())) {
            return ConsumptionViewType.PROGRAMS_NEAR_YOU.getValue();
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) &&
                homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.RECOMMENDED.getType())) {
            if (isUserLoggedIn && isUserPreferencesSaved) {
                return ConsumptionViewType.RECOMMENDED.getValue();
            } else {
                return ConsumptionViewType.PERSONALIZE.getValue();
            }
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) &&
                homePageNode.getViewType().equalsIgnoreCase(ConsumptionViewType.AD_NATIVE.getType())) {
            return ConsumptionViewType.AD_NATIVE.getValue();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mConsumptionRelatedDataList.size();
    }

    /**
     * Holder for a related-news row. It keeps its nested adapter so that configureRelatedNews can
     * replace it on each bind.
     */
    private class RelatedNewsViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView relatedNewsRecyclerView;
        private TextView tvNewsTypeRelated;
        private CategoryRecyclerViewAdapter relatedNewsAdapter;
        private LinearLayout rootLayout;

        public RelatedNewsViewHolder(View view) {
            super(view);
            relatedNewsRecyclerView = (RecyclerView) view.findViewById(R.id.category_recyclerview);
            tvNewsTypeRelated = (TextView) view.findViewById(R.id.tv_news_type);
            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        }
    }
}
