/*
 * A Hilt entry-point activity that inflates its view binding and, in onCreate, adds a
 * MyNewsFragmentNew into frame_layout. Its network and connectivity callbacks are empty.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.os.Bundle

import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.databinding.ActivityUserOnBoardBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class UserOnBoardActivityNew : Hilt_UserOnBoardActivityNew() {
    lateinit var binding: ActivityUserOnBoardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserOnBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        openMyNewsFragmentNew()
    }

    private fun openMyNewsFragmentNew() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        var myNewsFragmentNew = MyNewsFragmentNew()
        // A fragment that has not been added yet has a null tag, so it is added without one.
        fragmentTransaction.add(R.id.frame_layout, myNewsFragmentNew, myNewsFragmentNew.tag)
        fragmentTransaction.commit()
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
    }

    override fun onErrorListener(requestCode: Int, error: String) {
    }

    override fun onInternetDisabled() {
    }

    override fun onInternetAvailable() {
    }
}
