package wd.rapr.lib.base;

/**
 * Lifecycle hooks; RAPRTracker implements both with empty bodies.
 */
public interface AppCallbacks {

    /**
     * Called when the app comes into foreground
     */
    void cameIntoForeground();

    /**
     * Called when the app goes to background
     */
    void wentIntoBackground();
}
