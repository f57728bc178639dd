/*
 * A Taboola classic listener whose item-click handler only delegates to the base class, so clicks
 * get TBLClassicListener's own behaviour and return value.
 */
package com.norrovia.pv.newcode.home.fragment.article

import com.taboola.android.listeners.TBLClassicListener

class ArticleConsumptionFragmentNewTblClassicListener : TBLClassicListener() {

        override fun onItemClick(placementName: String, itemId: String, clickUrl: String, isOrganic: Boolean, customData: String): Boolean {
            return super.onItemClick(placementName, itemId, clickUrl, isOrganic, customData)
        }
    }
