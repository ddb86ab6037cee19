/*
 * Passes every tap on the float button to the menu's FloatOptionClicked, whatever view it came
 * from.
 */
package com.rentevex.BottomMenuZFree;

import android.view.View;

/** A tap on the float button. */
class FloatOptionClickListener implements View.OnClickListener {
    private final BottomMenuZFree menu;

    FloatOptionClickListener(BottomMenuZFree menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.FloatOptionClicked();
    }
}
