package com.norrovia.pv.listener;

public interface OnSugestClickListener {

    /**
     * Receives the chosen suggestion as plain text.
     */
    void onClickSugestion(String suggestion);
}
