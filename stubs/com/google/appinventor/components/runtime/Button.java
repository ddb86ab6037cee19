package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Button: a push button that fires Click. */
public class Button extends AndroidViewComponent {
    private final android.widget.Button button;

    public Button(ComponentContainer container) {
        this(container, new android.widget.Button(container.$context()));
    }

    private Button(ComponentContainer container, android.widget.Button button) {
        super(container, button);
        this.button = button;
        // Only Click is raised here; App Inventor's button also raises LongClick, GotFocus and
        // LostFocus.
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void TextColor(int argb) {
        button.setTextColor(argb);
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }
}
