/*
 * Callback that receives an int mode when load more is clicked.
 */
package com.norrovia.pv.listener;

public interface OnPagerLoadModeClickedListener {

    public void onLoadMoreClicked(int mode);
}
