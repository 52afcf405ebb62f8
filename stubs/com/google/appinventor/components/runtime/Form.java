// Replacement for the App Inventor component runtime's class of this name, written for this app (stubs/).
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;

/**
 * A screen of the app: an Activity whose components are laid out top to bottom. On create it
 * becomes the runtime's current form and builds itself through $define.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    private String aboutScreen = "";
    private String openScreenAnimation = "default";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        runtime.setThisForm();
        $define();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /** The screen in front, which the user acts on. */
    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    /** None of the components here has an Initialize event, so there is nothing to run. */
    public void callInitialize(final Object component) {
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(final VisibleComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void AboutScreen(final String text) {
        aboutScreen = text;
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(final int alignment) {
        layout.setGravity((alignment == 3) ? Gravity.CENTER_HORIZONTAL : (alignment == 2) ? Gravity.RIGHT : Gravity.LEFT);
    }

    /** The app's name and icon on the device come from its manifest; no screen shows them. */
    public void AppName(final String name) {
    }

    public void Icon(final String picture) {
    }

    public void OpenScreenAnimation(final String animation) {
        openScreenAnimation = animation;
    }

    public void Title(final String title) {
        setTitle(title);
    }

    /** Starts the screen of that name in this app's package, with this screen's opening animation. */
    public void openAnotherScreen(final String screenName) {
        startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName));
        if (openScreenAnimation.equals("slidehorizontal")) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "About this Application");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        new AlertDialog.Builder(this).setTitle("About this Application").setMessage(aboutScreen).setNeutralButton("OK", null).show();
        return true;
    }
}
