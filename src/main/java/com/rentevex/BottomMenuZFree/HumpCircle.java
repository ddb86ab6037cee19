/*
 * Paints a bar in one colour with a circular hole left unpainted at a fixed centre and radius, all
 * given in pixels.
 */
package com.rentevex.BottomMenuZFree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/** The curve style's bar: filled with its colour but for a round notch where the circle sits. */
class HumpCircle extends View {
    private final int radius, centerX, centerY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    HumpCircle(Context context, int radius, int centerX, int centerY, int color) {
        super(context);
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the view's current size, so the bar always covers
        // the whole view.
        Path path = new Path();
        // EVEN_ODD treats the circle inside the rectangle as outside, so that area stays clear.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
