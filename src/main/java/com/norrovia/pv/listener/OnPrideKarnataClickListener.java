/*
 * Callback that receives the position of a clicked item.
 */
package com.norrovia.pv.listener;

public interface OnPrideKarnataClickListener {
    public void onClickItem(int position);
}
