/*
 * Callback that receives a chosen TextSizeType value.
 */
package com.norrovia.pv.listener;

public interface TextSizeSelectionListener {
    void onSizeSelected(TextSizeType sizeType);
}
