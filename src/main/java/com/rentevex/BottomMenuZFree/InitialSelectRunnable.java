package com.rentevex.BottomMenuZFree;

/** Selects the first item at once, then gives the menu back its animation duration. */
class InitialSelectRunnable implements Runnable {
    private final BottomMenuZFree menu;
    private final int position, savedDuration;

    InitialSelectRunnable(BottomMenuZFree menu, int position, int savedDuration) {
        this.menu = menu;
        this.position = position;
        this.savedDuration = savedDuration;
    }

    @Override
    public void run() {
        // Runs with the duration the menu holds now, so the saved one is restored only afterwards.
        menu.selectMenuItem(position);
        menu.animDuration = savedDuration;
    }
}
