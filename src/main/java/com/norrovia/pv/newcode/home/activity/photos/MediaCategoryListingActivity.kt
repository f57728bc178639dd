/*
 * Hosts a media category listing. onCreate reads the title and media type from the launching
 * intent, adds the photo or video listing fragment to frameContainer on a fresh start, and sets
 * the header title. openPage builds that intent with the same extra keys. The back arrow calls
 * onBackPressed.
 */
package com.norrovia.pv.newcode.home.activity.photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norrovia.pv.R
import com.norrovia.pv.databinding.ActivityPhotosListingNewBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MediaCategoryListingActivity : Hilt_MediaCategoryListingActivity() {
    private var mediaType: MediaType? = null
    lateinit var binding: ActivityPhotosListingNewBinding

    enum class MediaType(val value: String) {
        PHOTO("photo"), VIDEO("video")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotosListingNewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // A missing title extra becomes an empty string, which the check further down treats as no
        // title.
        var viewName = intent.getStringExtra(VIEW_NAME)

        if (viewName == null) {
            viewName = ""
        }
        val type = intent.getStringExtra(MEDIA_TYPE)
        // On recreation no fragment is added, since a second add would stack another listing over
        // the restored one.
        if (savedInstanceState != null) {
            // The fragment manager has already restored the listing into the container.
        } else if (type == null) {
            // Without a media type the video listing is the default.
            inflateVideoFragment(VideoCategoryListingFragment())
        } else if (type.equals(MediaType.PHOTO.value)) {
            // Only an exact, case-sensitive match with "photo" picks photos. For example, "video",
            // "Photo" or "" all fall to the video branch below.
            inflatePhotoFragment(PhotoCategoryListingFragment())
        } else {
            inflateVideoFragment(VideoCategoryListingFragment())
        }
        // With an empty name the title from the layout stays as it is.
        if (viewName.isNotEmpty()) {
            binding.ivTitle.text=viewName
        }
        binding.imgBack.setOnClickListener{
            onBackPressed()
        }
    }

    private fun inflateVideoFragment(videoCategoryListingFragment: VideoCategoryListingFragment) {
        val ft = supportFragmentManager.beginTransaction()
        // The fragment added is a new one from openPage(true), and the passed instance supplies
        // only its tag.
        ft.add(R.id.frameContainer, VideoCategoryListingFragment.openPage(true), videoCategoryListingFragment.tag)
        ft.commit()
    }

    private fun inflatePhotoFragment(photoCategoryListingFragment: PhotoCategoryListingFragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.frameContainer, PhotoCategoryListingFragment.openPage(true), photoCategoryListingFragment.tag)
        ft.commit()
    }

    companion object {
        const val VIEW_NAME = "view_name"
        const val MEDIA_TYPE = "media_type"

        /**
         * mediaType is matched against MediaType values such as "photo", and onCreate reads both
         * extras back under these keys.
         */
        @JvmStatic
        fun openPage(context: Context, viewName: String, mediaType: String) {
            val intent = Intent(context, MediaCategoryListingActivity::class.java)
            intent.putExtra(VIEW_NAME, viewName)
            intent.putExtra(MEDIA_TYPE, mediaType)
            context.startActivity(intent)
        }
    }
}
