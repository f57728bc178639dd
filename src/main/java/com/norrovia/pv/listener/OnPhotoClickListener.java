/*
 * Callback that receives an image link String when a photo is clicked.
 */
package com.norrovia.pv.listener;

public interface OnPhotoClickListener {
    public void onClickPhoto(String imageLink);
}
