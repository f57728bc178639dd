// Stand-in for the Taboola SDK (not served): a page that holds recommendation units.
package com.taboola.android;

import com.taboola.android.listeners.TBLClassicListener;

import java.util.HashMap;

public class TBLClassicPage {
    TBLClassicPage() {
    }

    public TBLClassicUnit addUnitToPage(TBLClassicUnit unit, String placement, String mode, int placementType,
                                        TBLClassicListener listener) {
        return unit;
    }

    public void setPageExtraProperties(HashMap<String, String> properties) {
    }
}
