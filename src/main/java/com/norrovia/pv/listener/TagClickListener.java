/*
 * Callback that receives a tag position and a String flag.
 */
package com.norrovia.pv.listener;

public interface TagClickListener {

    void onGetSelectTag(int position, String flag);
}
