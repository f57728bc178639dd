/*
 * A FlexboxLayout that shows ItemsItem tags in a flex-wrapping RecyclerView and tracks selection
 * through each item's isSelected flag. Callers should pass earlier selections to
 * getAllSelectedTags before setTagList. setTagList installs the list and then marks every item
 * whose itemId appears in selectedTagList. The bulk select and unselect methods and the check
 * methods read and write isSelected on those same items, then refresh the adapter. Only the
 * constructor that takes an AttributeSet creates the adapter and the inner views; the other
 * constructor leaves them null.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norrovia.pv.R
import com.norrovia.pv.listener.TagClickListener
import com.norrovia.pv.newcode.home.model.ItemsItem

import java.util.ArrayList

class TagViewNew : FlexboxLayout, TagClickListener {

   private var mRecyclerViewCategory: RecyclerView? = null
    private var mTextCategory: TextView? = null
    /**
     * setTagList replaces this list, and addRecyclerView hands the new list to the adapter through
     * addItems. The selection methods change flags on these same item objects.
     */
    var mcategoryTagItemList: List<ItemsItem> = ArrayList()
    /**
     * Holds earlier selections, which are matched only by itemId. The list is replaced whole by
     * getAllSelectedTags.
     */
    var selectedTagList: ArrayList<ItemsItem> = ArrayList()
    /**
     * Holds the result of the last checkAllSelect call; it starts false.
     */
    var mStatus: Boolean = false
    private var mCategoryListAdapter: CategoryTagListAdapterNew? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        // The adapter starts out holding the empty initial list; the real tags arrive later
        // through addItems.
        mCategoryListAdapter = CategoryTagListAdapterNew(context!!, mcategoryTagItemList)
        init(attrs)
    }

    fun setClickListener(onClickedListener: OnClickedListener) {
        mCategoryListAdapter?.setOnClickedListener(onClickedListener)
    }

    private fun init(attrs: AttributeSet?) {
        mRecyclerViewCategory = RecyclerView(context)
        mTextCategory = TextView(context)
        // The styled attributes are obtained and recycled straight away without reading any value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView)
        typedArray.recycle()
    }

    /**
     * Lays out the RecyclerView at full width with a FlexboxLayoutManager that wraps items from
     * the start edge. It also adds a padded, centred TextView that is set to GONE.
     */
    private fun addRecyclerView() {
        mRecyclerViewCategory?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mTextCategory?.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        mTextCategory?.gravity = Gravity.CENTER
        mTextCategory?.setPadding(20, 0, 20, 0)
        // The list type is non-null, so this block always runs.
        mcategoryTagItemList?.let {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            mRecyclerViewCategory?.layoutManager = flexboxLayoutManager
            mRecyclerViewCategory?.adapter = mCategoryListAdapter
            // Tag clicks come back to onGetSelectTag, which is empty here.
            mCategoryListAdapter?.setTagClickListener(this)
            mCategoryListAdapter?.addItems(it)
        }

        addView(mRecyclerViewCategory)
        addView(mTextCategory)
        mTextCategory?.visibility = View.GONE
        invalidate()
    }

    fun setTagList(tagList: List<ItemsItem>){
        mcategoryTagItemList = tagList
        addRecyclerView()
        makeTagSelected()
    }


    /**
     * Compares every saved selection with every tag. With selected ids {3, 7} and tag ids {1, 3,
     * 5}, only id 3 is marked. Flags are only ever set here, never cleared.
     */
    private fun makeTagSelected() {
        for (selectedList in selectedTagList){
            for (checkList in mcategoryTagItemList){
                if (selectedList.itemId == checkList.itemId){
                    checkList.isSelected =true
                }
            }
        }
        if (mCategoryListAdapter != null)
        if (mCategoryListAdapter != null)
            mCategoryListAdapter!!.notifyDataSetChanged()
    }

    fun setSelectAll() {
        for (i in 0 until mcategoryTagItemList.size) {
            mcategoryTagItemList[i].isSelected = true
        }
        if (mCategoryListAdapter != null) mCategoryListAdapter!!.notifyDataSetChanged()
    }

    fun setUnselectAll() {
        for (i in 0 until mcategoryTagItemList.size) {
            mcategoryTagItemList[i].isSelected = false
        }
        if (mCategoryListAdapter != null) mCategoryListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns false at the first unselected tag; for flags true, false, true it stops at the
     * second tag. When every tag is selected it returns true. For an empty list it returns the
     * previous mStatus.
     */
    fun checkAllSelect(): Boolean {
        for (i in 0 until mcategoryTagItemList.size) {
            if (mcategoryTagItemList[i].isSelected) {
                mStatus = true
            } else {
                mStatus = false
                return mStatus
            }
        }
        return mStatus
    }
    /**
     * Returns the total number of tags, whether or not they are selected.
     */
    fun checkSelectCount(): Int {
        return mcategoryTagItemList.size
    }

    /**
     * Collects the selected tags as new ItemsItem objects carrying only itemId and title. The
     * local list shadows the field, and no minimum count is checked here.
     */
    fun checkAtLeast5Selected(): ArrayList<ItemsItem> {
        var selectedTagList = ArrayList<ItemsItem>()
        for (i in 0 until mcategoryTagItemList.size) {
            if (mcategoryTagItemList[i].isSelected) {
                selectedTagList.add(ItemsItem( itemId = mcategoryTagItemList[i].itemId, title = mcategoryTagItemList[i].title))
            }
        }
        return selectedTagList
    }

    override fun onGetSelectTag(position: Int, tagText: String) {

    }

    /**
     * Stores the caller's list object itself. It only affects marking if it is set before
     * setTagList runs.
     */
    fun getAllSelectedTags(selectedArrayList: ArrayList<ItemsItem>) {
        selectedTagList = selectedArrayList
    }
}
