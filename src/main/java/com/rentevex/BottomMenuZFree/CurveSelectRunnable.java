package com.rentevex.BottomMenuZFree;

/** The curve style fills its circle as the circle style does. */
class CurveSelectRunnable extends CircleSelectRunnable {
    /**
     * Adds nothing, so both styles fill the circle identically.
     */
    CurveSelectRunnable(BottomMenuZFree menu, int position) {
        super(menu, position);
    }
}
