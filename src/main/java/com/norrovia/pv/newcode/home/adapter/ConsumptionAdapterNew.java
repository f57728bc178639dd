/*
 * Shows a story's related items as one outer row that hosts a nested vertical list backed by
 * CategoryRecyclerViewAdapterNew. The constructor reads login and preference flags from shared
 * preferences and the lite-mode flag from the singleton. getItemViewType reports RELATED for every
 * position, so onCreateViewHolder builds a RelatedNewsViewHolder. onBindViewHolder then fills that
 * holder by creating a nested adapter over the whole list, which handles row layout, clicks and
 * bookmarks.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.utils.ConsumptionViewType;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.viewholder.PersonalizeViewHolder;
import com.norrovia.pv.viewholder.ProgramNearYouViewHolder;
import com.norrovia.pv.viewholder.RecommendedNewsViewHolder;
import com.norrovia.pv.viewholder.TrendingViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class ConsumptionAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Related items, held by reference and handed whole to the nested adapter. The list must be
     * non-null because getItemCount calls isEmpty on it.
     */
    private List<HomeResponseItem> mConsumptionRelatedDataList;
    private String mArticleId;
    private Context mContext;
    private boolean isUserLoggedIn;
    private boolean isUserPreferencesSaved;
    private Set<String> loadedItems = new HashSet<>();
    SharedPreferenceManager sharedPreferenceManager;
    private boolean mLiteModeStatus;


    public ConsumptionAdapterNew(Context context,
                                 List<HomeResponseItem> mConsumptionRelatedDataList,
                                 String articleId) {
        mContext = context;
        mArticleId = articleId;
        this.mConsumptionRelatedDataList = mConsumptionRelatedDataList;
        // These flags are read once, at construction, so this adapter instance does not see later
        // changes.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        isUserLoggedIn = sharedPreferenceManager.getBoolean("is_user_logged_in", false);
        isUserPreferencesSaved = sharedPreferenceManager.getBoolean("is_user_preferences_saved", false);

        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder toReturn = null;

        // Maps each known view type to its layout and holder. An unknown-type layout is the
        // fallback, so a holder is always returned.
        if (viewType == ConsumptionViewType.TOP_TRENDING.getValue()) {
            view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            toReturn = new TrendingViewHolder(view);
        } else if (viewType == ConsumptionViewType.RELATED.getValue()) {
            view = inflater.inflate(R.layout.viewtype_related_news, parent, false);
            toReturn = new RelatedNewsViewHolder(view);

        }else if (viewType == ConsumptionViewType.RECOMMENDED.getValue()) {
            view = inflater.inflate(R.layout.child_type_recommended_news, parent, false);
            toReturn = new RecommendedNewsViewHolder(view);
        }else if (viewType == ConsumptionViewType.PERSONALIZE.getValue()) {
            view = inflater.inflate(R.layout.child_type_personalize, parent, false);
            toReturn = new PersonalizeViewHolder(view);
        } else if (viewType == ConsumptionViewType.PROGRAMS_NEAR_YOU.getValue()) {
            view = inflater.inflate(R.layout.child_type_program_near_you, parent, false);
            toReturn = new ProgramNearYouViewHolder(view);
        }  else {
            view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            toReturn = new UnknownViewHolder(view);
        }
        return toReturn;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only RELATED holders are bound here; any other holder type keeps its inflated defaults.
        int viewType = holder.getItemViewType();

        if (viewType == ConsumptionViewType.RELATED.getValue()) {
            // getItemCount is never above 1, so position is always 0 here.
            HomeResponseItem homeResponseItem = mConsumptionRelatedDataList.get(position);
            configureRelatedNews((RelatedNewsViewHolder) holder, position,homeResponseItem);
        }
    }

    private void configureRelatedNews(RelatedNewsViewHolder relatedNewsViewHolder, int position,
                                      HomeResponseItem item) {
        relatedNewsViewHolder.rootLayout.setVisibility(View.VISIBLE);
        // The header text is a fixed literal, not a string resource.
        relatedNewsViewHolder.tvNewsTypeRelated.setText("RelatedStory");
        // Each bind builds a new nested adapter over the full related list, with analytics off and
        // an empty fromScreen. A single outer row is created, and its nested list shows every
        // related story.
        relatedNewsViewHolder.relatedNewsAdapter =
                new CategoryRecyclerViewAdapterNew(mContext, mConsumptionRelatedDataList,position, "\u0cb8\u0c82\u0cac\u0c82\u0ca7\u0cbf\u0ca4 \u0cb8\u0cc1\u0ca6\u0ccd\u0ca6\u0cbf\u0c97\u0cb3\u0cc1",false,"");
        // A new vertical layout manager is set on every bind, together with the new nested
        // adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        relatedNewsViewHolder.relatedNewsRecyclerView.setLayoutManager(layoutManager);
        relatedNewsViewHolder.relatedNewsRecyclerView.setAdapter(relatedNewsViewHolder.relatedNewsAdapter);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports RELATED, so the single outer row always uses the related layout.
        return ConsumptionViewType.RELATED.getValue();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and a single outer row nests all related items.
        return mConsumptionRelatedDataList.isEmpty() ? 0 : 1;
    }


    // Related News viewHolder
    private class RelatedNewsViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView relatedNewsRecyclerView;
        /**
         * The holder keeps a reference to the nested adapter built for it on the last bind.
         */
        private CategoryRecyclerViewAdapterNew relatedNewsAdapter;
        private TextView tvNewsTypeRelated;
        private LinearLayout rootLayout;

        public RelatedNewsViewHolder(View itemView) {
            super(itemView);
            relatedNewsRecyclerView = itemView.findViewById(R.id.category_recyclerview);
            tvNewsTypeRelated = itemView.findViewById(R.id.tv_news_type);
            rootLayout = itemView.findViewById(R.id.rootLayout);

        }
    }

}
