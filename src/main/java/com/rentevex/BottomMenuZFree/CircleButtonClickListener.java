package com.rentevex.BottomMenuZFree;

import android.view.View;

/** A tap on the circle reports the selected option again. */
class CircleButtonClickListener implements View.OnClickListener {
    private final BottomMenuZFree menu;

    CircleButtonClickListener(BottomMenuZFree menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // Reports the current selection again without changing it.
        menu.OnClicked(menu.selectedOption, menu.selectedIndex);
    }
}
