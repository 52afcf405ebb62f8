/*
 * Launches the screens under Robolectric as Android would and checks what each one declares:
 * title, layout order, pictures, button texts and shapes, and the pages their web viewers load.
 * Taps are played on the button views, and the started intents and transitions are read back from
 * the activity shadows. Event delivery is checked across two live forms through EventDispatcher,
 * whose registrations are static and shared by every form. Form.onResume marks a form as the
 * active one. Error handling and the About menu are each driven through to their dialogs.
 */
package valvadex.ai_44books4me.ZeKezera_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VisibleComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.SimpleSymbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** The screens as Android starts them, and what a user does on them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Builds the activity from an explicit intent for its class and runs setup, which takes it
     * through create, start and resume. The other test classes launch their screens through this
     * method too.
     */
    static <T extends Activity> T launch(final Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Works only for buttons given a non-zero Shape, because only then is a GradientDrawable set
     * as the background. A platform button fails the cast.
     */
    private static GradientDrawable background(final VisibleComponent button) {
        return (GradientDrawable)button.getView().getBackground();
    }

    @Test
    public void screen1ShowsWhatItDeclares() {
        // The launcher intent comes from the manifest. This checks that Screen1 is the entry
        // activity, then launches from that same intent.
        final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
        final Screen1 screen = Robolectric.buildActivity(Screen1.class, launcher).setup().get();

        assertEquals("Nova Browser", screen.getTitle().toString());
        // The content view's first child is the vertical LinearLayout that Form creates in
        // onCreate. Components are its children, in the order they were added.
        final LinearLayout layout = (LinearLayout)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
        // LinearLayout adds a vertical gravity of its own when none is given, so only the
        // horizontal bits are compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(screen.Image1.getView(), layout.getChildAt(0));
        assertEquals("1447006143.png", screen.Image1.Picture());
        // The image is 30 pixels high, fills the width and is stretched by FIT_XY.
        // propertiesAreCoercedToTheirType changes these same values.
        assertEquals(30, screen.Image1.getView().getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Image1.getView().getLayoutParams().width);
        assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView)screen.Image1.getView()).getScaleType());
        final ViewGroup row = (ViewGroup)screen.HorizontalArrangement1.getView();
        assertEquals(row, layout.getChildAt(1));
        final VisibleComponent[] buttons = { screen.url, screen.zetube, screen.zeschool, screen.zegebeya };
        final String[] texts = { "URL", "Ze Tube", "Ze School", "Ze Gebeya" };
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(buttons[i].getView(), row.getChildAt(i));
            assertEquals(texts[i], ((TextView)buttons[i].getView()).getText().toString());
            // A positive corner radius means Shape 1, which the Button class sets as a 12-pixel
            // radius.
            assertTrue(background(buttons[i]).getCornerRadius() > 0);
        }
        assertEquals(screen.StartUp.getView(), layout.getChildAt(2));
        // The web viewer is the third child, after the row, and has loaded its page at startup.
        assertEquals("https://nova.example/", shadowOf((WebView)screen.StartUp.getView()).getLastLoadedUrl());
    }

    @Test
    public void zetubeShowsWhatItDeclares() {
        final zetube screen = launch(zetube.class);

        assertEquals("Meridian Browser - Ze Tube", screen.getTitle().toString());
        assertEquals("1447006143.png", screen.Image1.Picture());
        final ViewGroup row = (ViewGroup)screen.HorizontalArrangement1.getView();
        // OVAL comes from Shape 3. The shapes of the other buttons are not checked here.
        assertEquals(GradientDrawable.OVAL, background(screen.home).getShape());
        final VisibleComponent[] buttons = { screen.home, screen.url, screen.zeschool, screen.zegebeya };
        final String[] texts = { "Home", "URL", "Ze School", "Ze Gebeya" };
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(buttons[i].getView(), row.getChildAt(i));
            assertEquals(texts[i], ((TextView)buttons[i].getView()).getText().toString());
        }
        assertEquals("http://meridian.example/ze-tube.html", shadowOf((WebView)screen.WebViewer1.getView()).getLastLoadedUrl());
    }

    /** Taps each button in turn and checks the screen it asks Android for, and the animation used. */
    private static void assertButtonsOpen(final Form screen, final VisibleComponent[] buttons, final String[] screens, final int enterAnimation) {
        for (int i = 0; i < buttons.length; i++) {
            // performClick goes through the listener that Button sets, which dispatches Click
            // through EventDispatcher.
            buttons[i].getView().performClick();
            // getNextStartedActivity removes the intent it returns, so each tap reads only the
            // start it caused.
            final Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(Screen1.class.getPackage().getName() + "." + screens[i], next.getComponent().getClassName());
            // Only the latest override is kept, so every button on one screen is expected to use
            // the same enter animation.
            assertEquals(enterAnimation, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void screen1ButtonsOpenTheirScreensSliding() {
        final Screen1 screen = launch(Screen1.class);
        // With Screen1's slide animation, each start is followed by overridePendingTransition with
        // slide_in_left and slide_out_right.
        assertButtonsOpen(screen, new VisibleComponent[] { screen.url, screen.zetube, screen.zeschool, screen.zegebeya },
            new String[] { "Screen2", "zetube", "zeschool", "zegebeya" }, android.R.anim.slide_in_left);
        assertEquals(android.R.anim.slide_out_right, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void zetubeButtonsOpenTheirScreens() {
        final zetube screen = launch(zetube.class);
        // -1 is expected for zetube: none of its taps overrides the pending transition, so the
        // shadow keeps its unset value.
        assertButtonsOpen(screen, new VisibleComponent[] { screen.home, screen.url, screen.zeschool, screen.zegebeya },
            new String[] { "Screen1", "Screen2", "zeschool", "zegebeya" }, -1);
    }

    @Test
    public void eventsRunOnlyOnTheFormHoldingTheComponent() throws Throwable {
        // Both forms stay alive. Screen1 is created last, so Form.onCreate leaves it as the active
        // form.
        final ActivityController<zetube> tube = Robolectric.buildActivity(zetube.class).setup();
        final ActivityController<Screen1> first = Robolectric.buildActivity(Screen1.class).setup();
        final Screen1 screen = first.get();

        // The static dispatcher offers Click to every form registered for it, but only Screen1's
        // handler acts: it opens Screen2, and zetube starts nothing.
        assertTrue(EventDispatcher.dispatchEvent(screen.url, "Click"));
        assertEquals(Screen1.class.getPackage().getName() + ".Screen2", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(tube.get()).getNextStartedActivity());
        // Screen1 refuses a component that is not its own, even under a name it binds.
        assertFalse(screen.dispatchEvent(tube.get().url, "url", "Click", new Object[0]));

        // Pausing and resuming zetube runs Form.onResume, which makes zetube the active form
        // before its home button is tapped.
        tube.pause().resume();
        assertTrue(EventDispatcher.dispatchEvent(tube.get().home, "Click"));
        assertEquals(Screen1.class.getName(), shadowOf(tube.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A registered name that is not bound on the form is unregistered there: binding it
        // afterwards to the url button and its handler does not make a tap run twice.
        first.pause().resume();
        // ghost is registered for Click, but nothing on Screen1 is bound to that name yet.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        assertFalse(screen.dispatchEvent(screen.url, "ghost", "Click", new Object[0]));
        // Now ghost names the url button, and ghost$Click names its handler, which is the name
        // makeFullEventName gives.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(new SimpleSymbol("ghost").readResolve(), screen.url);
        screen.add$Mnto$Mnform$Mnenvironment.apply2(new SimpleSymbol("ghost$Click").readResolve(), screen.url$Click);
        screen.url.getView().performClick();
        // The tap starts one activity and the second read is null. So the handler ran once, and
        // the ghost registration did not fire again.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void failingHandlerShowsTheErrorDialogThatEndsTheScreen() throws Throwable {
        // With activities checked, only activities the manifest declares can be started. The url
        // handler's attempt to open Screen2 fails here, and the test depends on that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        final Screen1 screen = launch(Screen1.class);

        // Because the handler fails, dispatch returns false and a "Runtime Error" dialog appears
        // instead of a new screen.
        assertFalse(EventDispatcher.dispatchEvent(screen.url, "Click"));
        final AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());

        // The error type of a YailRuntimeError becomes the dialog title, and its text becomes the
        // message.
        screen.process$Mnexception.apply1(new YailRuntimeError("no such screen", "Screen Error"));
        final AlertDialog typed = (AlertDialog)ShadowDialog.getLatestDialog();
        assertEquals("Screen Error", shadowOf(typed).getTitle().toString());
        assertEquals("no such screen", shadowOf(typed).getMessage().toString());
        assertEquals("End Application", typed.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The click of a dialog button is handled through the main looper. The looper must idle
        // before the finish it causes shows in isFinishing.
        typed.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(screen.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    private static String about(final Form screen) {
        // RoboMenu stands in for the menu Android would pass, and onCreateOptionsMenu fills it
        // with the single About item.
        final RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals("About this Application", menu.getItem(0).getTitle().toString());
        screen.onOptionsItemSelected(menu.getItem(0));
        // The message is the text the screen set through AboutScreen.
        return shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void aboutShowsTheScreensOwnText() {
        // Each screen carries its own About text, told apart here by its opening word.
        assertTrue(about(launch(Screen1.class)).startsWith("Nova Organized"));
        assertTrue(about(launch(zetube.class)).startsWith("Meridian Organized"));
    }
}
