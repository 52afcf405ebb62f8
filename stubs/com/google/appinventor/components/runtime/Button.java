// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * A push button. A tap raises its Click event.
 */
public class Button extends VisibleComponent {
    private final android.widget.Button view;

    public Button(final ComponentContainer container) {
        view = new android.widget.Button(container.$form());
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(final String text) {
        view.setText(text);
    }

    /** 0 the platform's button, 1 rounded, 2 rectangular, 3 oval. */
    public void Shape(final int shape) {
        if (shape == 0) {
            return;
        }
        final GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFDDDDDD);
        background.setShape((shape == 3) ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (shape == 1) {
            background.setCornerRadius(12);
        }
        view.setBackground(background);
    }
}
