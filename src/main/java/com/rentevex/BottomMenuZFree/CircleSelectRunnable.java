/*
 * Puts the icon of a 1-based item position into the menu's circle, then fades the circle in over
 * half the menu's animation duration.
 */
package com.rentevex.BottomMenuZFree;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

/** Half-way through a selection: puts the selected item's icon into the circle and fades it in. */
class CircleSelectRunnable implements Runnable {
    private final BottomMenuZFree menu;
    private final int position;

    CircleSelectRunnable(BottomMenuZFree menu, int position) {
        this.menu = menu;
        this.position = position;
    }

    @Override
    public void run() {
        // Positions are 1-based, so position 1 reads items.get(0).
        String icon = menu.items.get(position - 1).iconText;
        // A non-default typeface means the icon is a glyph set as text; with the default, iconText
        // is an asset path decoded to a bitmap.
        if (menu.iconTypeface != Typeface.DEFAULT) {
            menu.labelView.setText(icon);
        } else {
            menu.circleContent.setBackground(new BitmapDrawable(menu.utils.getActivity().getResources(), menu.utils.getBitmap(icon)));
        }
        BottomMenuZFree.AlphaFade(menu.circleContent, 0, 1, menu.animDuration / 2);
    }
}
