package com.rentevex.BottomMenuZFree;

import android.widget.FrameLayout;
import android.widget.TextView;

/** One menu item: its option and icon, and the views that show them. */
class BottomZItemzData {
    /**
     * Starts empty rather than null.
     */
    String optionText = "";
    /**
     * Glyph text under a custom typeface, else an image asset name.
     */
    String iconText;
    FrameLayout iconView;
    TextView iconTxtView, optTxtView;
}
