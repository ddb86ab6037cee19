package com.rentevex.BottomMenuZFree;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Settings that every menu shares, and what each style needs. */
class btmStaticData {
    /**
     * Static, so a change affects every menu.
     */
    static int SlideLineHeightSize;
    static int LineAlign = Gravity.BOTTOM;

    /** The fixed float circle marks the selection by its text colour alone. */
    static boolean mustHaveText(String type) {
        // A null type throws.
        return type.equals(BottomMenuZFree.FloatTypeFixedCircle());
    }

    /** Every style shows an item's text under its icon. */
    static int getOrientation(String type) {
        // The type is not consulted.
        return LinearLayout.VERTICAL;
    }
}
