/*
 * Each item's listener keeps the option and position fixed at creation and passes both to the
 * menu's gotClicked on every tap.
 */
package com.rentevex.BottomMenuZFree;

import android.view.View;

/** A tap on an item selects it and reports it. */
class OptionClickListener implements View.OnClickListener {
    private final BottomMenuZFree menu;
    private final String option;
    private final int position;

    OptionClickListener(BottomMenuZFree menu, String option, int position) {
        this.menu = menu;
        this.option = option;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        menu.gotClicked(option, position);
    }
}
