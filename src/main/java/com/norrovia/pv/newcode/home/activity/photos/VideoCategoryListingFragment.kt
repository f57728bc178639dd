/*
 * Loads a video landing page of collections through the view model and shows it as a vertical list
 * of sections, each holding a short list of video stories. The progress bar is shown and the
 * request is made in onViewCreated, and the observer that hides the bar and binds the outer list
 * is attached right after. Each outer row runs the same video-story filter twice: once to decide
 * whether the row is shown, and once to fill its inner list. Taps open either the full category
 * listing or the video player activity.
 */
package com.norrovia.pv.newcode.home.activity.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.databinding.FragmentPhotoListingNewBinding
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.HomeResponse
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.bindData
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.shareUrl
import com.norrovia.pv.newcode.util.toCustomDateTimeFormat
import com.norrovia.pv.newcode.util.visible
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VideoCategoryListingFragment  : Hilt_VideoCategoryListingFragment() {


    /**
     * Set in onCreateView, so any access before that, or after a failed inflate, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPhotoListingNewBinding
    private lateinit var viewModel: HomeFragmentNewViewModel
    /**
     * Stays false unless the arguments carry the flag, and it is read again each time the view is
     * created.
     */
    var isFromTab  = false
    private lateinit var slug: String

    companion object {
        const val IS_FROM_TAB = "is_from_tab"
        /**
         * The flag goes in the arguments Bundle rather than a field, so it is restored when the
         * system recreates the fragment.
         */
        fun openPage(isFromTab: Boolean = false) : VideoCategoryListingFragment{
            val videoCategoryListingFragment = VideoCategoryListingFragment()
            val bundle = Bundle().apply {
                putBoolean(IS_FROM_TAB, isFromTab)
            }
            videoCategoryListingFragment.arguments=bundle
            return videoCategoryListingFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoListingNewBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned after a configuration change
        // and it is not shared with the host activity.
        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]
        // With no arguments, for example when the fragment is built directly instead of through
        // openPage, isFromTab stays false and the bottom margin below is applied.
        arguments?.let {
            isFromTab = it.getBoolean(IS_FROM_TAB,false)
        }
        if (!isFromTab){
            // The cast assumes the list's parent hands out margin-capable layout params, and
            // params must be reassigned for the new margin to take effect.
            val params = binding.rvPhotoCategoryListing.layoutParams as ViewGroup.MarginLayoutParams
            val margin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp)
            params.bottomMargin = margin
            binding.rvPhotoCategoryListing.layoutParams = params
        }

        // The bar is hidden only inside the observer, so it stays visible until homeData emits.
        binding.progressBar.visible()
        viewModel.getHomeData("https://newsapp.example/mobile-data.json/?path=/collection/app-video-lp")
        setObserver()
    }


    private fun setObserver(){
        // Tied to viewLifecycleOwner so the callback stops once the view is destroyed and cannot
        // touch a stale binding.
        viewModel.homeData.observe(viewLifecycleOwner){it->
            binding.progressBar.gone()
            // A null or empty response only hides the bar, and the list keeps whatever it already
            // showed.
            if (!it.data?.collection?.items.isNullOrEmpty()) {
                applyCollectionFilter(it)?.let { it2 -> setCategoryListingAdapter(it2) }
            }
        }
    }

    private fun setCategoryListingAdapter(collectionList: List<HomeResponseItem>){
        // A new layout manager is attached on each emission, so every refresh rebinds the list
        // from the top.
        binding.rvPhotoCategoryListing.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPhotoCategoryListing.bindData<HomeResponseItem?>(
            collectionList,
            R.layout.video_list_item,
            { view , item ->

                view.findViewById<TextView>(R.id.videosTitle).text = item?.name
                // For example, items of [video story, text story, nested collection] leave one
                // video.
                val videos = item?.items?.filter {
                    it.type == "story" && it.story?.storyTemplate=="video"
                }
                // Both branches set visibility because rows are recycled, so a row hidden for one
                // section must be shown again for the next.
                if (videos.isNullOrEmpty()){
                    view.findViewById<View>(R.id.videosTitle).gone()
                    view.findViewById<View>(R.id.rvVideoRelatedList).gone()
                    view.findViewById<View>(R.id.txtViewAll).gone()
                }else{
                    view.findViewById<View>(R.id.videosTitle).visible()
                    view.findViewById<View>(R.id.rvVideoRelatedList).visible()
                    view.findViewById<View>(R.id.txtViewAll).visible()
                }


                // The inner list is bound even when the row is hidden; it then just binds an empty
                // or short list.
                setVideoListAdapter(view.findViewById(R.id.rvVideoRelatedList),item)
                view.findViewById<TextView>(R.id.txtViewAll).setOnClickListener {
                    try {
                        // A missing slug or name is passed as an empty string, and any exception
                        // from the launch is printed instead of crashing.
                        CategoryListingActivityNew.openPage(
                            requireContext(),
                            item?.slug ?: "",
                            "APP_VIDEO_VIEW_MORE",
                            item?.name.orEmpty()
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            },{

            }
        )
    }

    private fun setVideoListAdapter(videoitem: RecyclerView,storyList : HomeResponseItem?){
        // Like the title check, this list keeps only stories whose template is "video".
        // At most 5 are shown, and a null list binds as empty.
        val storyslist = storyList?.items?.filter { it.type == "story" && it.story?.storyTemplate == "video" }
        videoitem.layoutManager = LinearLayoutManager(requireContext())
        // With eight matching stories, take(5) keeps the first five in response order, and a null
        // list binds an empty ArrayList.
        videoitem.PositionBindData(
            storyslist?.take(5)?: ArrayList<HomeResponseItem>(),
            R.layout.related_video_item,
            { view , item ,position ->
                view.findViewById<TextView>(R.id.video_text).text = item.story?.headline
                view.findViewById<TextView>(R.id.txtVideoDate).text = item.story?.lastPublishedAt?.toCustomDateTimeFormat()
                // A null or empty focus point uses plain loading; otherwise the focus coordinates
                // and the image size go to the focus-aware loader, and each missing value becomes
                // 0.
                if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()){
                    requireContext().displayImage(
                        "https://media.assettype.com/" + item.story?.heroImageS3Key?.let { it.appendHeroImagesRatio() },
                        view.findViewById(R.id.rl_bottom),
                        R.drawable.placeholder_regular
                    )
                }else{
                    requireContext().displayImageWithFocus(
                        "https://media.assettype.com/" + item.story?.heroImageS3Key?.let { it.appendHeroImagesRatio() },
                        view.findViewById(R.id.rl_bottom),
                        R.drawable.placeholder_regular,
                        width = item.story?.heroImageMetadata?.width ?: 0,
                        height = item.story?.heroImageMetadata?.height ?: 0,
                        focusX = item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        focusY = item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                }

                // The listener is set again on every bind, which replaces the one from the item
                // this recycled row showed before.
                view.findViewById<ImageView>(R.id.imgShare).setOnClickListener {
                    requireContext().shareUrl(item.story?.url.toString())
                }
            },{ it , position ->
                VideoConsumptionTypeYoutubeActivityNew.openPage(
                    requireContext(),
                    it.id.toString(),it.story?.sections?.firstOrNull()?.name.orEmpty()
                )
            }
        )
    }

    // Keeps only the non-empty collections of the response.
    private fun applyCollectionFilter(it: HomeResponse): List<HomeResponseItem>? = it.data?.collection?.items?.filterNotNull()?.filter {
        // For example, [null, collection with 3 items, collection with 0 items, story] leaves only
        // the three-item collection, and a null data, collection or items gives null, which skips
        // binding.
        it.type == "collection" && it.items.isNotEmpty()
    }
}
