/*
 * Shows a vertical list of photo categories, each holding a two-column grid of story thumbnails.
 * When the view is created, the fragment reads the tab flag from its arguments, shows the progress
 * bar and asks the view model to load the home data. It then observes homeData: each emission
 * hides the progress bar, keeps only collection items that have children, and binds them as
 * category rows. Each row fills its own inner grid and has a link to a full category listing, and
 * tapping a thumbnail opens the photo viewer.
 */
package com.norrovia.pv.newcode.home.activity.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.databinding.FragmentPhotoListingNewBinding
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.HomeResponse
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.bindData
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.printLog
import com.norrovia.pv.newcode.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PhotoCategoryListingFragment : Hilt_PhotoCategoryListingFragment() {

    /**
     * Defaults to false and is overwritten from the arguments in onViewCreated, so any value set
     * earlier is replaced whenever arguments exist.
     */
    var isFromTab = false

    private lateinit var binding: FragmentPhotoListingNewBinding
    private lateinit var viewModel: HomeFragmentNewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoListingNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]

        // If there are no arguments, isFromTab keeps its current value.
        arguments?.let { isFromTab = it.getBoolean(IS_FROM_TAB, false) }

        // Only the standalone (non-tab) case gets the extra 40sdp bottom margin on the category
        // list.
        if (!isFromTab) {
            val params = binding.rvPhotoCategoryListing.layoutParams
            (params as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp)
            binding.rvPhotoCategoryListing.layoutParams = params
        }

        binding.progressBar.visible()
        viewModel.getHomeData("https://news-site.example/mobile-data.json/?path=/collection/app-photo-lp")

        setObserver()
    }


    private fun setObserver() {
        "My List Data ".printLog("Story List")
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. When
        // the response has no items, only the progress bar is hidden and the list is left as it
        // was.
        viewModel.homeData.observe(viewLifecycleOwner) {
            binding.progressBar.gone()

            if (it.data?.collection?.items.isNullOrEmpty().not()) {
                // The filter can still return an empty list, and that empty list is bound
                // normally.
                val categoryList = applyCollectionFilter(it)
                categoryList?.let { setCategoryListingAdapter(it) }
            }
        }
    }

    private fun setCategoryListingAdapter(collectionList: List<HomeResponseItem?>) {
        binding.rvPhotoCategoryListing.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPhotoCategoryListing.bindData(
            collectionList,
            R.layout.child_type_photo_list,
            { view, storyList ->
                view.findViewById<TextView>(R.id.txtLatestAlbum).text = storyList?.name
                val rvLatestAlbumList = view.findViewById<RecyclerView>(R.id.rvLatestAlbumList)
                setPhotoThumnailAdapter(rvLatestAlbumList, storyList)
                view.findViewById<TextView>(R.id.txtReadMore).setOnClickListener {
                    try {
                        // A missing slug or name is sent as an empty string, and any exception
                        // from opening the page is printed instead of crashing the fragment.
                        CategoryListingActivityNew.openPage(requireContext(), storyList?.slug ?: "", "APP_HOME_PHOTOS_VIEW_MORE", storyList?.name ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, {}
        )
    }

    private fun setPhotoThumnailAdapter(photoGridListing: RecyclerView, storyList: HomeResponseItem?) {
        // Keeps only children whose type is exactly "story". A null type gives false, so those
        // children are dropped.
        val storyItems = storyList?.items?.filter { it.type?.equals("story") ?: false }

        photoGridListing.layoutManager = GridLayoutManager(requireContext(), 2)
        // Only the first four stories of the album are shown as thumbnails
        photoGridListing.bindData(
            storyItems?.take(4) ?: emptyList(),
            R.layout.photo_item,
            { view, item ->
                view.findViewById<TextView>(R.id.txtPhoto).text = item.story?.headline
                view.findViewById<View>(R.id.ivNumber).gone()
                // The focus-aware loader is used only when a focus point exists. Missing width,
                // height or focus coordinates default to 0.
                if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty().not()) {
                    requireContext().displayImageWithFocus(
                        "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        view.findViewById<ImageView>(R.id.PhotoThumbnail),
                        R.drawable.placeholder_regular,
                        item.story?.heroImageMetadata?.width ?: 0, item.story?.heroImageMetadata?.height ?: 0,
                        item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    requireContext().displayImage("https://media.assettype.com/" + item.story?.heroImageS3Key?.appendThumbnailImageRatio(), view.findViewById<ImageView>(R.id.PhotoThumbnail), R.drawable.placeholder_regular)
                }
            },
            {
                // The tapped story's id is passed as a string, together with the album name (or an
                // empty string if there is none).
                PhotoConsumtionActivityNew.openPage(requireContext(), it.id.toString(), storyList?.name ?: "")
            }
        )
    }

    private fun applyCollectionFilter(response: HomeResponse): List<HomeResponseItem?>? {
        return response.data?.collection?.items?.filter {
            // equals on a nullable String returns false for a null receiver, so null entries are
            // removed. For example, children [collection with 3 items, collection with 0 items,
            // story] leave only the first.
            it?.type.equals("collection")
                    && it?.items.isNullOrEmpty().not()
        }
    }

    companion object {
        const val IS_FROM_TAB = "is_from_tab"

        /**
         * Puts the flag into the arguments so it is still there when the fragment is recreated.
         * The default false means the bottom margin is added.
         */
        fun openPage(isFromTab: Boolean = false): PhotoCategoryListingFragment {
            val fragment = PhotoCategoryListingFragment()
            val args = Bundle()
            args.putBoolean(
                IS_FROM_TAB,
                isFromTab
            )
            fragment.arguments = args
            return fragment
        }

    }
}
