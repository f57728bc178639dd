/*
 * Screen that shows a title bar and hosts a HomeFragmentNew set up for one category URL. openPage
 * is the entry point: it puts the display name and URL into Intent extras. onCreate reads them
 * back, uses the name as the title and passes the URL to the fragment under the "is_url" argument
 * key. The network and response callbacks are overridden with empty bodies.
 */
package com.norrovia.pv.newcode.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.norrovia.pv.R
import com.norrovia.pv.databinding.ActivityAllNewsCategoryNewBinding
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew

import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AllNewsCategoryActivityNew : Hilt_AllNewsCategoryActivityNew() {
    private lateinit var displayName: String
    private lateinit var url: String
    private  var mFragMan :FragmentManager ?=null
    private lateinit var binding: ActivityAllNewsCategoryNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllNewsCategoryNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become empty strings, so both lateinit fields are set before they are
        // read.
        displayName = intent.getStringExtra(DISPLAY_NAME)?:""
        url = intent.getStringExtra(URL)?:""

        binding.ivTitle.text = displayName
        binding.imgBack.setOnClickListener {
            onBackPressed()  // Go back when the button is clicked
        }

        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        val hfn = HomeFragmentNew()
        val bundle = Bundle()
        bundle.putString("is_url",url)
        hfn.arguments = bundle
        // The fragment's class name is used as its tag, so it can be looked up later with
        // findFragmentByTag.
        fragmentTransaction.replace(R.id.fragmentGeneric, hfn,HomeFragmentNew::class.java.name)
        // Any exception thrown by commit is printed and otherwise ignored.
        try {
            fragmentTransaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onInternetAvailable() {

    }
    override fun onInternetDisabled() {

    }

    override fun onResponseListener(requestCode: Int,responseModel: Any?) {

    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    companion object {
        const val DISPLAY_NAME = "DISPLAY_NAME"
        const val URL = "URL"
        /**
         * Uses the same DISPLAY_NAME and URL keys that onCreate reads back.
         */
        fun openPage(context: Context, displayName: String,url: String) {
            val intent = Intent(context, AllNewsCategoryActivityNew::class.java)
            intent.putExtra(DISPLAY_NAME, displayName)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
