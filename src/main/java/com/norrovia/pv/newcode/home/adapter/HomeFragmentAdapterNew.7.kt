package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.utils.ImageLoaderUtils
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.utils.Utils
import com.norrovia.pv.viewholder.CartoonTypeViewHolderNew
import com.norrovia.pv.viewholder.ColumnTypeViewHolderNew
import com.norrovia.pv.viewholder.QuotesViewHolderNew

/**
 * Binds the home feed sections. Each configure method casts the holder to the type it expects, so
 * its section must be paired with that holder.
 */
class HomeFragmentAdapterNew(
    private val dataList: MutableList<HomeResponseItem>,
    val activity: Activity,
    private val isAnimationEnable: Boolean,
    private val headingName: String,
    val countryType: String,
    val language: String,
    val edition: String,
    private val listingPageData: ListingPageData?
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * This is always set from the non-null constructor activity in init, so the `!!` uses of it
     * never throw.
     */
    private val mContext: Activity?
    private var fontSize: Int? = null
    private var lastPosition = -1
    private var lastOpenPosition = -1
    private var mLiteModeStatus = false
    private val RADIUS = 2f
    private lateinit var homeResponseItem: HomeResponseItem
    private var menuCardPosition = 0
    var canBePersonalised:Boolean = true

    private val STORY_SECTION = "HomeFragmentView"
    init {
        //Adapter creation copy the reference of the activity
        this.mContext = activity
        homeResponseItem = HomeResponseItem()
    }

    private fun configureColumn(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val ctvhn = holder as ColumnTypeViewHolderNew

        //Is Data collection exist
        if (!homePageNode.items.isNullOrEmpty()) {
            // A section with no items is set to GONE so that it takes up no space in the list.
            ctvhn.rootLinearLayout.visibility = View.VISIBLE
            ctvhn.setAdapter(mContext, homePageNode, position, true, "all_news_home_tab", homePageNode.name)
        } else {
            ctvhn.rootLinearLayout.visibility = View.GONE
        }

        ctvhn.columnViewAll.setOnClickListener { view ->
            try {
                // Null slug, layout or name values are passed as empty strings, so openPage always
                // receives non-null arguments.
                CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun configureCartoon(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val ctvhn = holder as CartoonTypeViewHolderNew
        // In lite mode the whole cartoon section is hidden, not just its image.
        if (!mLiteModeStatus) {
            //Is Data collection exist
            if (!homePageNode.items.isNullOrEmpty()) {
                ctvhn.rootView.visibility = View.VISIBLE
                // With an empty name the title keeps whatever text the recycled view already
                // holds.
                if (!TextUtils.isEmpty(homePageNode.name)) {
                    ctvhn.tvCartoonTitle.setText(homePageNode.name)
                }
                //Load the cartoon image
                ImageLoaderUtils.getInstance().loadCartoonImage(mContext, "https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key, ctvhn.ivCartoon)

                ctvhn.ivShare.setOnClickListener { view ->
                    //Set view data and share
                    if (!TextUtils.isEmpty(homePageNode.items[0].story?.heroImageS3Key)) {
                        setCartoonDataAndShare("https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key)
                    }
                }
                ctvhn.tvViewAll.setOnClickListener { view ->
                    try {
                        CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                ctvhn.rootView.visibility = View.GONE
            }
        } else {
            ctvhn.rootView.visibility = View.GONE
        }
    }


    private fun setCartoonDataAndShare(imageUrl: String) {
        val inflater = LayoutInflater.from(mContext)
        // Inflating with a null root means layout params declared on the layout's root are not
        // applied.
        val cartoonView: View = inflater.inflate(R.layout.shareitem_cartoon_view, null)
        val cartoonCardView = cartoonView.findViewById<View>(R.id.cartoonCardview) as CardView
        // CardView takes the radius and elevation in pixels, not dp.
        cartoonCardView.radius = 15f
        cartoonCardView.cardElevation = 5f
        cartoonCardView.useCompatPadding = true

        val cartoonImageView = cartoonView.findViewById<ImageView>(R.id.iv_cartoon);
        ImageLoaderUtils.getInstance().loadCartoonImage(mContext, imageUrl, cartoonImageView)
        // The bitmap is drawn straight from the freshly inflated view. The cast that follows
        // requires the host to be a BaseActivity, or it throws ClassCastException.
        val bitmap: Bitmap = Utils.loadBitmapFromView(cartoonView)
        (mContext as BaseActivity).saveBitmapAndShare(bitmap, Utils.getCartoonShareUrl(mContext))

    }

    private fun configureQuotes(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val qvhn = holder as QuotesViewHolderNew
        try {
            if (!TextUtils.isEmpty(homePageNode.name)) {
                qvhn.tvTQuoteitle.setText(homePageNode.name)
            }
            // Only the first three items go to the carousel; a shorter list is passed whole.
            qvhn.setCarouselAdapterNew(mContext, homePageNode.items.take(3), position)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        qvhn.tvViewAll.setOnClickListener { view ->
            try {
                CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun configurePrideOfKarnatka(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val pokvhn = holder as PrideOfKarnatkaViewHolderNew
        // items must hold at least one entry, since the first story supplies the image, headline
        // and subheadline.
        if (homePageNode.items.size > 0 && !homePageNode.items.isNullOrEmpty()) {
            pokvhn.rootRelativeLayout.visibility = View.VISIBLE
            try {
                if (!TextUtils.isEmpty(homePageNode.name)) {
                    pokvhn.tvKarnatkaTitle.setText(homePageNode.name)
                }
                //Load an image
                if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                    pokvhn.ivPrideOfKarnatka.visibility = View.VISIBLE
                    // The focus point is read from its first two entries. A one-entry list throws,
                    // and the catch below then skips setting the headline and subheadline.
                    if (!homePageNode.items[0].story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        //use focus point image view
                        displayImageWithFocus(mContext,
                            "https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key?.let { appendHeroImagesRatio(it) },
                            pokvhn.ivPrideOfKarnatka,
                            R.drawable.placeholder_regular,
                            homePageNode.items[0].story?.heroImageMetadata?.width ?: 0,
                            homePageNode.items[0].story?.heroImageMetadata?.height ?: 0,
                            homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        //use normal image view
                        displayImage(mContext,
                            "https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key?.let { appendHeroImagesRatio(it) },
                            pokvhn.ivPrideOfKarnatka,
                            R.drawable.placeholder_regular)
                    }
                } else {
                    //lite mode
                    pokvhn.ivPrideOfKarnatka.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(homePageNode.items[0].story?.headline)) {
                    pokvhn.tvTitle.setText(homePageNode.items[0].story?.headline)
                }
                if (!TextUtils.isEmpty(homePageNode.items[0].story?.subheadline)) {
                    pokvhn.tvDetail.setText(homePageNode.items[0].story?.subheadline)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            pokvhn.rootRelativeLayout.visibility = View.GONE
        }
        pokvhn.tvViewAll.setOnClickListener { view ->
            CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
        }
        // The try also catches an empty items list: reading items[0] then throws and the click
        // does nothing.
        pokvhn.cardView.setOnClickListener { view ->
            try {
                val baseActivity = mContext as BaseActivity
                val item = homePageNode.items[0]
                baseActivity.addAnalyticsAllNewsKarunadaVaibhavaViews()
                val type = item.type
                if (!TextUtils.isEmpty(type)) {
                    // Only items of type STORY, in any letter case, open the reader; other
                    // non-empty types show a retry toast, and an empty type does nothing.
                    if ("STORY".equals(type, ignoreCase = true)) {
                        val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                        // Position is always 0 because this card only ever shows the first item of
                        // the section.
                        intent.putExtra("position", 0)
                        intent.putExtra("is_also_read", true)
                        intent.putExtra("consumtion_title", homePageNode.name)
                        intent.putExtra("content_id", item.id)
                        mContext!!.startActivity(intent)
                    } else {
                        Toast.makeText(mContext, mContext!!.getString(R.string.please_retry), Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


}
