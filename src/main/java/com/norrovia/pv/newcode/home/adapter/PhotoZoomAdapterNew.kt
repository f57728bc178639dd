/*
 * Supplies the pages of a ViewPager that shows story images in full, one freshly inflated page per
 * position. Each page loads its image through Picasso, shows a progress bar until the load ends,
 * and wraps the image in a Loupe. The Loupe's dismiss gesture finishes the hosting activity, and a
 * tap is forwarded to the listener. Each page's view is its own key, so destroyItem can remove it
 * from the container directly. The view fields are overwritten on every instantiateItem call, so
 * they always refer to the most recently created page.
 */
package com.norrovia.pv.newcode.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.listener.OnViewPagerImageClickedListener
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.appendGalleryImageRatio
import com.norrovia.pv.utils.Loupe

class PhotoZoomAdapterNew(
    val context: Context, private var mPhotoMediaList: List<StoryElementsItem>?,
    private val onViewPagerImageClickedListener: OnViewPagerImageClickedListener
) : PagerAdapter() {

    private var layoutInflater: LayoutInflater? = null

    private var mProgressBar: ProgressBar? = null

    private lateinit var layout: RelativeLayout
    private lateinit var imageView: ImageView

    /**
     * A null list throws here, so the adapter needs a non-null list whenever the pager asks for
     * its size.
     */
    override fun getCount(): Int {
        return mPhotoMediaList!!.size
    }

    /**
     * Only the Loupe of the page created last is reachable here; earlier pages keep theirs through
     * their own views.
     */
    var loupe: Loupe? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without a parent and attached later by container.addView.
        val view = layoutInflater!!.inflate(R.layout.adapter_photozoom, null)
        imageView = view.findViewById(R.id.touchimageview)
        layout = view.findViewById(R.id.layout)
        mProgressBar = view.findViewById(R.id.pb)
        fetchImage(position, imageView, mProgressBar!!)
        loupe = Loupe(imageView, layout)
        val listener = object : Loupe.OnViewTranslateListener {
            override fun onStart(view: ImageView) {
            }

            override fun onViewTranslate(view: ImageView, amount: Float) {

            }

            override fun onRestore(view: ImageView) {
            }

            // This cast requires the adapter's context to be a BaseActivity; any other context
            // throws ClassCastException on dismiss.
            override fun onDismiss(view: ImageView) {
                (context as BaseActivity).finishAfterTransition()
            }

            override fun onClick(view: ImageView) {
                onViewPagerImageClickedListener.onImageClicked()
            }
        }
        loupe!!.setOnViewTranslateListener(listener)
        container.addView(view)
        return view
    }

    /**
     * The drawable is cleared first. With an empty or null key, no load starts, the image stays
     * blank and the progress bar's visibility is left unchanged.
     */
    fun fetchImage(position: Int, image: ImageView, prog: ProgressBar) {
        image.setImageDrawable(null)
        if (!TextUtils.isEmpty(mPhotoMediaList!![position].imageS3Key)) {
            prog.visibility = View.VISIBLE
            // resize(400, 0) scales the image to 400 px wide, and the 0 height lets Picasso keep
            // the aspect ratio.
            Picasso.get()
                .load("https://media.assettype.com/" + mPhotoMediaList!![position].imageS3Key?.appendGalleryImageRatio())
                .resize(400, 0).centerCrop()
                .into(image, object : Callback {
                    override fun onSuccess() {
                        prog?.visibility = View.GONE
                    }

                    // On failure the placeholder replaces the blank image, and the progress bar is
                    // hidden in both outcomes.
                    override fun onError(e: Exception) {
                        image.setImageDrawable(context.getDrawable(R.drawable.placeholder_16_9))
                        prog?.visibility = View.GONE
                    }
                })
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view === obj
    }
}
