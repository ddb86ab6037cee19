package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

/** Stand-in for App Inventor's VerticalArrangement: components one under another. */
public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final ComponentContainer container;
    private final LinearLayout layout;

    public VerticalArrangement(ComponentContainer container) {
        this(container, new LinearLayout(container.$context()));
    }

    private VerticalArrangement(ComponentContainer container, LinearLayout layout) {
        super(container, layout);
        this.container = container;
        this.layout = layout;
        layout.setOrientation(LinearLayout.VERTICAL);
    }

    /** 1 left, 3 centre, 2 right. */
    public void AlignHorizontal(int alignment) {
        // Any value but 2 or 3 aligns left in this stub, whereas App Inventor reports an unknown
        // alignment as an error.
        layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }
}
