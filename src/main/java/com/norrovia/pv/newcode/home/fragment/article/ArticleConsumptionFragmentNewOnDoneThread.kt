package com.norrovia.pv.newcode.home.fragment.article

import sdk.utils.wd.log.CustomLogUtility

internal class ArticleConsumptionFragmentNewOnDoneThread(private val articleConsumptionFragment: ArticleConsumptionFragmentNew) : Thread() {

    /**
     * Runs on this worker thread. The fragment must still have an activity, since activity!!
     * throws once it is detached.
     */
    override fun run() {
        // Stop speech on the UI thread once playback is done
        articleConsumptionFragment.activity!!.runOnUiThread {
            CustomLogUtility.logD("tts", "end")
            articleConsumptionFragment.stopTextToSpeech()
        }
    }
}
