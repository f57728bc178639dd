/*
 * Shows the deep-link layout on creation and calls the toast helper with a fixed message, relying
 * on BaseActivity for everything else in its lifecycle.
 */
package com.norrovia.pv.activity

import android.os.Bundle
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.util.toast

class DeepLinkActivityNew : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base setup runs first, so the content view and toast come after BaseActivity has
        // initialised itself.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        toast("Splash New Call")
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
        TODO("Not yet implemented")
    }

    override fun onErrorListener(requestCode: Int, error: String?) {
        TODO("Not yet implemented")
    }

    override fun onInternetAvailable() {
        TODO("Not yet implemented")
    }

    override fun onInternetDisabled() {
        TODO("Not yet implemented")
    }
}
