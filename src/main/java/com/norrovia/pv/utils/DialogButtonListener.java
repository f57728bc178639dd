/*
 * Callbacks for a dialog's positive, negative and neutral buttons.
 */
package com.norrovia.pv.utils;

public interface DialogButtonListener {
    void onPositiveButtonClick();
    void onNegativeButtonClick();
    void onNeutralButtonClick();
}
