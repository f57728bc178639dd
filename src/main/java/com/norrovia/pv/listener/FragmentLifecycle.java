package com.norrovia.pv.listener;

/**
 * Description: public interface fragmentLifeCycle for checking fragment updates
 */
public interface FragmentLifecycle {

    /**
     * Implementations may leave these empty, as VideoListingFragment does.
     */
    void onPauseFragment();

    void onResumeFragment();

    void startStory();
}
