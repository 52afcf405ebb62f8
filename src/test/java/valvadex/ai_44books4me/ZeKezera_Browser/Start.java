/*
 * Runs the app for a person to follow, without asserting anything. A screen is launched under
 * Robolectric with native graphics and its component tree is printed; then the taps listed,
 * comma-separated, in the tap property are played one at a time. After each tap the main looper is
 * idled. Any started activity is launched and becomes the current form, and any dialog still
 * showing is printed. A showing dialog takes the next tap before the screen does. The current form
 * is held in a local variable, and a screenshot of the last one is saved under target.
 */
package valvadex.ai_44books4me.ZeKezera_Browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.VisibleComponent;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, not a test: launches the app as Android does (or the screen named by
 * -Dscreen), then taps what -Dtap names in turn (a component, "about" for the menu's About this
 * Application, or a dialog button's text), printing each screen and dialog and saving a
 * screenshot of the last screen as target/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Android refuses to start an activity that the manifest does not declare.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // An empty or absent screen property means starting as the launcher would. Otherwise the
        // name is a class in this package: zetube, for example, becomes
        // valvadex.ai_44books4me.ZeKezera_Browser.zetube.
        final String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
            ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
            : new Intent().setClassName(RuntimeEnvironment.getApplication(), Start.class.getPackage().getName() + "." + screen);
        Form form = launch(intent);
        // An absent tap property splits into one empty string, and doubled commas leave empty
        // entries too. All of these are skipped.
        for (final String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            // While a dialog shows, each visible button whose text equals the tap is clicked. A
            // tap that matches no button does nothing.
            final AlertDialog dialog = showingDialog();
            if (dialog != null) {
                for (final Button button : buttons(dialog)) {
                    if (tap.contentEquals(button.getText())) {
                        button.performClick();
                    }
                }
            }
            else if (tap.equals("about")) {
                // onCreateOptionsMenu puts the About item first, so selecting item 0 opens the
                // About dialog.
                final Menu menu = new RoboMenu(form);
                form.onCreateOptionsMenu(menu);
                form.onOptionsItemSelected(menu.getItem(0));
            }
            else {
                ((VisibleComponent)form.getClass().getField(tap).get(form)).getView().performClick();
            }
            // Idling runs the work the tap posted, such as a dialog button's handling or a finish,
            // before any results are read.
            shadowOf(form.getMainLooper()).idle();
            final Intent started = shadowOf(form).getNextStartedActivity();
            if (started != null) {
                System.out.println("opens " + started.getComponent().getClassName() + ", animated "
                    + name(shadowOf(form).getPendingTransitionEnterAnimationResourceId()) + " / " + name(shadowOf(form).getPendingTransitionExitAnimationResourceId()));
                // The started screen is built from that intent and replaces form, so later taps
                // and the screenshot go to it. The previous activity is not finished here.
                form = launch(started);
            }
            // A screen ends, for example, after the End Application button of its error dialog.
            if (form.isFinishing()) {
                System.out.println("screen " + form.getClass().getSimpleName() + " ends");
            }
            printDialog();
        }
        screenshot(form, "target/" + form.getClass().getSimpleName() + ".png");
    }

    private static Form launch(final Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        final Class<? extends Activity> type = (Class<? extends Activity>)Class.forName(intent.getComponent().getClassName());
        final Form form = (Form)Robolectric.buildActivity(type, intent).setup().get();
        // Views are keyed by identity and mapped to the public fields that hold their components,
        // so the printout can show field names.
        final IdentityHashMap<View, Field> fields = new IdentityHashMap<>();
        // getFields sees only public fields, inherited ones included. Values that are not visible
        // components are ignored.
        for (final Field field : form.getClass().getFields()) {
            final Object value = field.get(form);
            if (value instanceof VisibleComponent) {
                fields.put(((VisibleComponent)value).getView(), field);
            }
        }
        // This is the vertical layout that Form creates in onCreate.
        final LinearLayout layout = (LinearLayout)((ViewGroup)form.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Screen " + form.getClass().getSimpleName() + ": title \"" + form.getTitle() + "\""
            + ((layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? ", centred" : ""));
        print(form, layout, fields, "  ");
        // A dialog that shows while the screen starts is printed right after its tree.
        printDialog();
        return form;
    }

    private static void print(final Form form, final ViewGroup group, final IdentityHashMap<View, Field> fields, final String indent) throws Exception {
        for (int i = 0; i < group.getChildCount(); i++) {
            final View view = group.getChildAt(i);
            // Each child view is traced back to the field that holds its component.
            final Field field = fields.get(view);
            final Object component = field.get(form);
            String text = indent + component.getClass().getSimpleName() + " " + field.getName();
            if (view instanceof Button) {
                text += ": \"" + ((Button)view).getText() + "\", " + shape(view);
            }
            else if (view instanceof ImageView) {
                final ViewGroup.LayoutParams size = view.getLayoutParams();
                // For example, a height of 30 and a width of MATCH_PARENT print as "height 30 px,
                // width fill parent".
                text += ": picture " + ((Image)component).Picture() + ", height " + size(size.height) + ", width " + size(size.width)
                    + (((ImageView)view).getScaleType() == ImageView.ScaleType.FIT_XY ? ", scaled to fit" : "");
            }
            else if (view instanceof WebView) {
                text += ": " + shadowOf((WebView)view).getLastLoadedUrl();
            }
            System.out.println(text);
            // A WebView is itself a ViewGroup, but its children are not components, so the descent
            // stops there.
            if (view instanceof ViewGroup && !(view instanceof WebView)) {
                print(form, (ViewGroup)view, fields, indent + "  ");
            }
        }
    }

    private static String size(final int size) {
        // MATCH_PARENT and WRAP_CONTENT are negative markers; any other value is a size in pixels.
        return size == ViewGroup.LayoutParams.MATCH_PARENT ? "fill parent" : size == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : size + " px";
    }

    private static String shape(final View view) {
        // This mirrors Button.Shape. No GradientDrawable means shape 0, OVAL means shape 3, a
        // positive radius means shape 1 and anything else means shape 2.
        if (!(view.getBackground() instanceof GradientDrawable)) {
            return "default shape";
        }
        final GradientDrawable background = (GradientDrawable)view.getBackground();
        return background.getShape() == GradientDrawable.OVAL ? "oval" : background.getCornerRadius() > 0 ? "rounded" : "rectangular";
    }

    private static String name(final int resource) {
        // A value of zero or less means no transition was overridden, and the shadow reports -1 in
        // that case. Otherwise the resource's entry name is shown, for example slide_in_left.
        return resource <= 0 ? "none" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resource);
    }

    /** The dialog in front, or null. */
    private static AlertDialog showingDialog() {
        final AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while it still shows. A dismissed dialog
        // gives null.
        return (dialog != null && dialog.isShowing()) ? dialog : null;
    }

    /** The dialog's buttons that show. */
    private static ArrayList<Button> buttons(final AlertDialog dialog) {
        final ArrayList<Button> shown = new ArrayList<>();
        // The tap matching and the printout both use this order: neutral, positive, negative.
        for (final int which : new int[] { AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
            // getButton can return null, and AlertDialog hides buttons that were given no text.
            // Both kinds are left out.
            if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE) {
                shown.add(dialog.getButton(which));
            }
        }
        return shown;
    }

    private static void printDialog() {
        final AlertDialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
            for (final Button button : buttons(dialog)) {
                System.out.println("  button \"" + button.getText() + "\"");
            }
        }
    }

    private static void screenshot(final Activity activity, final String file) throws Exception {
        final View root = activity.getWindow().getDecorView();
        // The view is measured and laid out at exactly 480 by 800 pixels, so the picture does not
        // depend on the device configuration Robolectric reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Drawing produces real pixels because the class runs with GraphicsMode NATIVE.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect. The try block closes the stream
            // even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
