// Stand-in for DiscreteScrollView (not served): changes an item view by its distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: 0 at the centre, -1 / 1 one item before / after it. */
    void transformItem(View item, float position);
}
