/*
 * Binds a home-feed row that shows a category title, a "view all" label and a nested vertical list
 * of news items. Each setAdapter call gives that nested list a new layout manager and a new
 * CategoryNewsAdapterNew, and stores the list and the source screen on the holder. The other
 * methods are independent helpers: two start listing screens with explicit intents, and one builds
 * a listing URL from the configuration object kept in shared preferences.
 */
package com.norrovia.pv.newcode.home.viewholders

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivity
import com.norrovia.pv.activity.SubCategoryListingActivity
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.newcode.home.adapter.CategoryNewsAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import sdk.utils.wd.utils.SharedPreferenceManager

class CategoryViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var categoryTitle: TextView =
        itemView.findViewById(R.id.categoryTitle)
    var categoryRecyclerView: RecyclerView =
        itemView.findViewById(R.id.categoryRecyclerView)
    var rootLayout: LinearLayout =
        itemView.findViewById(R.id.rootLinearLayout)

    /**
     * Both stay null until setAdapter runs, and every later call replaces them rather than
     * updating them.
     */
    var categoryRecyclerViewAdapter: CategoryNewsAdapterNew? = null
    var layoutManager: LinearLayoutManager? = null
    var categoryViewAll: TextView = itemView.findViewById(R.id.categoryViewAll)
    var fromScreen: String? = null
    var contentList: List<HomeResponseItem?>? = null

    fun setAdapter(
        context: Context?,
        contentList: List<HomeResponseItem?>,
        position: Int,
        viewName: String?,
        isTrackAnalytics: Boolean,
        fromScreen: String?
    ) {
        this.contentList = contentList
        // The single-argument LinearLayoutManager constructor gives a vertical, non-reversed list.
        layoutManager = LinearLayoutManager(context)
        categoryRecyclerView.layoutManager = layoutManager
        this.fromScreen = fromScreen
        categoryRecyclerViewAdapter = CategoryNewsAdapterNew(
            context,
            contentList ,
            position,
            viewName,
            isTrackAnalytics,
            fromScreen
        )
        categoryRecyclerView.adapter = categoryRecyclerViewAdapter


    }

    /**
     * When url is null or empty, the screen still starts, but with no extras at all, so the
     * category name is dropped as well.
     */
    fun launchCategoryActivity(context: Context, url: String?, categoryName: String?) {
        val intent = Intent(context, CategoryListingActivity::class.java)
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("category_url", url)
            intent.putExtra("CategoryName", categoryName)

        }
        context.startActivity(intent)
    }


    /**
     * Both extras are always written, even when they are null.
     */
    fun launchSubCategoryActivity(context: Context, categoryId: String?, categoryName: String?) {
        val intent = Intent(context, SubCategoryListingActivity::class.java)
        intent.putExtra("Sub_CATEGORY_NAME", categoryName)
        intent.putExtra("Sub_CATEGORY_ID", categoryId)
        context.startActivity(intent)
    }

    // Fills the category id placeholder of the configured listing page URL
    fun getCategoryUrl(context: Context?, categoryID: String?): String {
        // Stays empty when no config object is stored or its categoryListingPage is empty, so
        // callers get "" rather than null.
        var finalUrl: String = ""
        val config =
            SharedPreferenceManager.getInstance(context).getObject("config_response",
                ConfigModel::class.java)
        if (config != null) {
            if (!TextUtils.isEmpty(config.categoryListingPage)) {
                val url = config.categoryListingPage
                val pattern = Regex("@@category_id@@")
                // Every occurrence of the placeholder is replaced: for example, a page ending in
                // "list?id=@@category_id@@" with categoryID "42" becomes "list?id=42". A null
                // categoryID throws here, but only when a page is configured, and "$" or "\" in
                // the id are treated specially by Regex.replace.
                finalUrl = pattern.replace(url, categoryID!!)
            }
        }
        return finalUrl
    }


}
