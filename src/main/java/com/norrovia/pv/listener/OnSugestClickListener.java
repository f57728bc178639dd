package com.norrovia.pv.listener;

public interface OnSugestClickListener {

    /**
     * Receives the suggested movie name as plain text.
     */
    void onClickSugestion(String movieName);
}
