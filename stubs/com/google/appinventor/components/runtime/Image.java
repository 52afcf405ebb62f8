// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/**
 * A picture from the app's assets.
 */
public class Image extends VisibleComponent {
    private final ImageView view;
    private String picture = "";

    public Image(final ComponentContainer container) {
        view = new ImageView(container.$form());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public String Picture() {
        return picture;
    }

    /** Shows the asset of that name; a missing one leaves the image empty. */
    public void Picture(final String name) {
        picture = name;
        try (InputStream in = view.getContext().getAssets().open(name)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        }
        catch (IOException ex) {
            view.setImageDrawable(null);
        }
    }

    public void Height(final int pixels) {
        view.getLayoutParams().height = layoutSize(pixels);
        view.requestLayout();
    }

    public void Width(final int pixels) {
        view.getLayoutParams().width = layoutSize(pixels);
        view.requestLayout();
    }

    /** True stretches the picture to the image's size; false keeps its proportions. */
    public void ScalePictureToFit(final boolean scale) {
        view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
