/*
 * A full-screen photo viewer that reads a JSON list of story elements and a starting index from
 * the launching intent, then shows the photos in a swipeable pager with a horizontal thumbnail
 * tray, left and right arrows, a styled caption and an "n / total" counter. The shared field
 * mPosition holds the current index, and swipes, arrow taps and thumbnail taps all move the pager
 * so onPageSelected can sync everything else from it. getData must run before initViews, because
 * both adapters are built from photoListData and mPosition. Tapping the image hides or restores
 * all of the overlay controls.
 */
package com.norrovia.pv.newcode.home.activity.photoconsumtion

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.listener.OnPhotoItemClickedListener
import com.norrovia.pv.listener.OnViewPagerImageClickedListener
import com.norrovia.pv.newcode.home.adapter.PhotoTrayAdapterNew
import com.norrovia.pv.newcode.home.adapter.PhotoZoomAdapterNew
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.removeHtmlTags
import com.norrovia.pv.utils.Utils
import java.util.ArrayList

/**
 * The activity is handed to both adapters as their listener, so thumbnail taps arrive in
 * onItemClicked and image taps in onImageClicked.
 */
class PhotoConsumptionItemZoomActivityNew : BaseActivity(), OnPhotoItemClickedListener,
    OnViewPagerImageClickedListener {

    private var mViewPager: ViewPager? = null
    private var mLeftArrow: ImageView? = null
    private var mRightArrow: ImageView? = null
    private var photoTrayAdapter: PhotoTrayAdapterNew? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Zero-based index of the photo on screen, which the arrows, tray highlight, caption and
     * counter are all derived from.
     */
    var mPosition: Int = 0
    private var mToolbar: Toolbar? = null
    /**
     * Parsed from the intent in getData; Gson returns null here when the "photo_array" extra is
     * absent.
     */
    private var photoListData: List<StoryElementsItem>? = null

    private var photoZoomAdapter: PhotoZoomAdapterNew? = null
    private var caption: TextView? = null
    var rootLayout: RelativeLayout? = null
    private var mPhotoCount: TextView? = null
    private var iv_back_arrow: ImageView? = null
    private var mProgressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_consumption_item_zoom)

        getData()
        initViews()
    }

    /**
     * The bold and white spans both run from 0 to title.length, so only the title is styled and
     * the attribution after the space stays plain; for title "Sunset" and attribution "Reuters"
     * the text is "Sunset Reuters" with indices 0 to 6 styled.
     */
    fun setCaption(title: String, attribution: String) {
        val spannableString = SpannableStringBuilder()

        spannableString.append(title)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.append(" ");

        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(attribution)

        caption!!.setText(spannableString)
    }

    /**
     * The page-change listener is attached only after currentItem is set, so no onPageSelected
     * arrives for the starting page, and initialButtonVisibility fills in that first state
     * instead.
     */
    private fun initViews() {
        rootLayout = findViewById(R.id.rootLayout)
        iv_back_arrow = findViewById(R.id.iv_back_arrow)
        iv_back_arrow!!.setOnClickListener { onBackPressed() }
        mPhotoCount = findViewById(R.id.photo_count)
        mViewPager = findViewById(R.id.viewPager)
        mLeftArrow = findViewById(R.id.arrow_left)
        mRightArrow = findViewById(R.id.arrow_right)
        mToolbar = findViewById(R.id.photozoom_toolbar)
        mRecyclerView = findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView?.layoutManager = layoutManager
        caption = findViewById(R.id.caption)

        photoZoomAdapter = PhotoZoomAdapterNew(this, photoListData, this)
        setAdapter()
        mViewPager!!.adapter = photoZoomAdapter
        mViewPager!!.currentItem = mPosition
        listener()
        // The new index comes from the pager's current item rather than mPosition; the arrow is
        // hidden on index 0, which keeps the normal path from reaching -1.
        mLeftArrow!!.setOnClickListener {
            mPosition = mViewPager!!.currentItem - 1
            mViewPager!!.setCurrentItem(mPosition, true)
            mRecyclerView?.scrollToPosition(mPosition)
            photoTrayAdapter!!.selected_position = mPosition
            photoTrayAdapter!!.notifyDataSetChanged()
        }
        mRightArrow!!.setOnClickListener {
            mPosition = mViewPager!!.currentItem + 1
            mViewPager!!.setCurrentItem(mPosition, true)
            mRecyclerView?.scrollToPosition(mPosition)
            photoTrayAdapter!!.selected_position = mPosition
            photoTrayAdapter!!.notifyDataSetChanged()

        }

        initialButtonVisibility()
    }

    private fun listener() {
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes, arrow taps and thumbnail taps all end up here, and this is where the
            // caption, arrows, counter and tray highlight are refreshed for the new index.
            override fun onPageSelected(position: Int) {
                mPosition = position
                changeButtonVisibility()
            }
        })
    }

    /**
     * The tray adapter receives the starting index so it can highlight that thumbnail before any
     * page change, and the !! throws when photoListData is null.
     */
    private fun setAdapter() {
        photoTrayAdapter = PhotoTrayAdapterNew(photoListData!!, this, this, mPosition)
        mRecyclerView!!.adapter = photoTrayAdapter
        mRecyclerView!!.scrollToPosition(mPosition)
    }

    private fun changeButtonVisibility() {
        // When the title is empty the caption is cleared completely, so an attribution with no
        // title is never shown.
        if (!TextUtils.isEmpty(photoListData!![mPosition].title)) {
            var title: String = photoListData!![mPosition].title?.removeHtmlTags() ?: ""
            var imageAttribution: String = photoListData!![mPosition].imageAttribution?.removeHtmlTags() ?: ""

            setCaption(title, imageAttribution)

        } else {
            setCaption("", "")
        }

        if (mPosition == 0) {
            mLeftArrow!!.visibility = View.GONE
        } else {
            mLeftArrow!!.visibility = View.VISIBLE
        }

        photoListData?.let {
            if (it.size > 0) {
                // The right arrow is hidden on the last index, for example at mPosition 4 in a
                // list of 5.
                if (photoListData!!.size - 1 == mPosition) {
                    mRightArrow!!.visibility = View.GONE
                } else {
                    mRightArrow!!.visibility = View.VISIBLE
                }

                if (it.size > 1) {
                    mPhotoCount!!.visibility = View.VISIBLE
                    // The displayed count is one-based: mPosition 2 in a list of 5 shows "3 / 5".
                    mPhotoCount!!.text = (mPosition + 1).toString() + " / " + it.size
                } else {
                    mPhotoCount!!.visibility = View.GONE
                }
            }
        }

        // notifyDataSetChanged rebinds every thumbnail, so the old highlight is cleared and the
        // new one is drawn.
        mRecyclerView!!.scrollToPosition(mPosition)
        photoTrayAdapter!!.selected_position = mPosition
        photoTrayAdapter!!.notifyDataSetChanged()
    }

    /**
     * Unlike changeButtonVisibility, this leaves the caption untouched when the title is empty and
     * does not touch the tray, whose first selection came from the adapter constructor.
     */
    private fun initialButtonVisibility() {
        if (mPosition == 0) {
            mLeftArrow!!.visibility = View.GONE
        } else {
            mLeftArrow!!.visibility = View.VISIBLE
        }

        photoListData?.let {
            if (it.size > 0) {
                if (!TextUtils.isEmpty(photoListData!![mPosition].title)) {
                    var title: String = photoListData!![mPosition].title?.removeHtmlTags() ?: ""
                    var imageAttribution: String = photoListData!![mPosition].imageAttribution?.removeHtmlTags() ?: ""

                    setCaption(title, imageAttribution)
                }

                if (photoListData!!.size - 1 == mPosition) {
                    mRightArrow!!.visibility = View.GONE
                } else {
                    mRightArrow!!.visibility = View.VISIBLE
                }

                if (it.size > 1) {
                    mPhotoCount!!.visibility = View.VISIBLE
                    mPhotoCount!!.text = (mPosition + 1).toString() + " / " + it.size
                } else {
                    mPhotoCount!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns the title trimmed of every character up to and including space, or "" when the list
     * is null or empty or the trimmed title is empty.
     */
    private fun getCaption(position: Int): String {
        photoListData?.let {
            if (it.size > 0) {
                if (!TextUtils.isEmpty(photoListData!![position].title!!.trim { c -> c <= ' ' })) {
                    return photoListData!![position].title!!.trim { c -> c <= ' ' }
                }
            }
        }
        return ""
    }

    /**
     * Returns the element's imageS3Key converted with toString, or "" when the list is null or
     * empty.
     */
    private fun getImageUrl(position: Int): String {
        photoListData?.let {
            if (it.size > 0) {
                if (!TextUtils.isEmpty(photoListData!![position].imageS3Key.toString())) {
                    return photoListData!![position].imageS3Key.toString()
                }
            }
        }
        return ""
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The anonymous TypeToken subclass carries the generic ArrayList<StoryElementsItem> type to
     * Gson; the start index defaults to 0 when "photo_position" is missing.
     */
    private fun getData() {
        val gson = Gson()
        val bundle = intent?.extras
        val jsonArrStory = bundle?.getString("photo_array")
        val type = object : TypeToken<ArrayList<StoryElementsItem>>() {}.type
        photoListData = gson.fromJson<ArrayList<StoryElementsItem>>(jsonArrStory, type)
        mPosition = intent.getIntExtra("photo_position", 0)
    }

    /**
     * Fullscreen and the hidden navigation bar are applied again on every resume, and onDestroy
     * clears both.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        Utils.hideNavigationBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        Utils.showNavigationBar(this)
    }

    /**
     * The four BaseActivity callbacks below are left empty, so this screen reacts to no
     * connectivity change or request result.
     */
    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
    }

    override fun onErrorListener(requestCode: Int, error: String) {
    }

    /**
     * Only the pager is moved here, and the rest of the screen updates through onPageSelected.
     */
    override fun onItemClicked(position: Int) {
        mPosition = position
        mViewPager!!.setCurrentItem(mPosition, true)
    }

    /**
     * The toolbar's visibility is the on/off state for the whole overlay; when it is restored, the
     * arrows are worked out again from mPosition and the counter shows only for more than one
     * photo.
     */
    override fun onImageClicked() {
        if (mToolbar!!.visibility == View.VISIBLE) {
            mToolbar!!.visibility = View.GONE
            caption!!.visibility = View.GONE
            mRecyclerView!!.visibility = View.GONE
            mLeftArrow!!.visibility = View.GONE
            mRightArrow!!.visibility = View.GONE
            mPhotoCount!!.visibility = View.GONE

        } else {
            mToolbar!!.visibility = View.VISIBLE

            caption!!.visibility = View.VISIBLE
            mPhotoCount!!.visibility = if ((photoListData?.size ?: 0) > 1) View.VISIBLE else View.GONE
            mRecyclerView!!.visibility = View.VISIBLE

            if (mPosition == 0) {
                mLeftArrow!!.visibility = View.GONE
            } else {
                mLeftArrow!!.visibility = View.VISIBLE
            }

            photoListData?.let {
                if (it.size > 0) {
                    if (photoListData!!.size - 1 == mPosition) {
                        mRightArrow!!.visibility = View.GONE
                    } else {
                        mRightArrow!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


}
