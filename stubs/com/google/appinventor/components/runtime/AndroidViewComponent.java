package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's AndroidViewComponent: a component with a view, added to its container
 * when created. Sizes are dp, or -1 automatic and -2 fill parent.
 */
public abstract class AndroidViewComponent implements Component {
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = pixels(width);
        view.setLayoutParams(params);
    }

    /** Fill parent shares the free height of the arrangement with the other filling views. */
    public void Height(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = height == -2 ? 0 : pixels(height);
        params.weight = height == -2 ? 1 : 0;
        view.setLayoutParams(params);
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    /**
     * Percent sizes, -1000 and below, get no percent handling in this stub, unlike App Inventor.
     */
    private int pixels(int size) {
        if (size == -1) {
            return LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return LinearLayout.LayoutParams.MATCH_PARENT;
        }
        return Math.round(size * view.getResources().getDisplayMetrics().density);
    }
}
