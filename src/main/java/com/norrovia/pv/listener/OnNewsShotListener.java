/*
 * Callback that receives an int position through getPosition.
 */
package com.norrovia.pv.listener;

public interface OnNewsShotListener {
    public void getPosition(int position);
}
