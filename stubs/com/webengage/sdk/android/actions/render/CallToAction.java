// Stand-in for the WebEngage SDK (not served): one button of a push notification.
package com.webengage.sdk.android.actions.render;

public class CallToAction {
    private final String text;
    private final String action;

    public CallToAction(String text, String action) {
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    /** The deep link the button opens. */
    public String getAction() {
        return action;
    }
}
