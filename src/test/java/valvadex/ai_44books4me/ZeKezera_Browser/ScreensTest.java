package valvadex.ai_44books4me.ZeKezera_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.VisibleComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens as Android starts them, and what a user does on them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static <T extends Activity> T launch(final Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static GradientDrawable background(final VisibleComponent button) {
        return (GradientDrawable)button.getView().getBackground();
    }

    @Test
    public void screen1ShowsWhatItDeclares() {
        final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
        final Screen1 screen = Robolectric.buildActivity(Screen1.class, launcher).setup().get();

        assertEquals("Nova Browser", screen.getTitle().toString());
        final LinearLayout layout = (LinearLayout)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(screen.Image1.getView(), layout.getChildAt(0));
        assertEquals("1447006143.png", screen.Image1.Picture());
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
            assertTrue(background(buttons[i]).getCornerRadius() > 0);
        }
        assertEquals(screen.StartUp.getView(), layout.getChildAt(2));
        assertEquals("https://nova.example/", shadowOf((WebView)screen.StartUp.getView()).getLastLoadedUrl());
    }

    @Test
    public void zetubeShowsWhatItDeclares() {
        final zetube screen = launch(zetube.class);

        assertEquals("Meridian Browser - Ze Tube", screen.getTitle().toString());
        assertEquals("1447006143.png", screen.Image1.Picture());
        final ViewGroup row = (ViewGroup)screen.HorizontalArrangement1.getView();
        assertEquals(GradientDrawable.OVAL, background(screen.home).getShape());
        final VisibleComponent[] buttons = { screen.home, screen.url, screen.zeschool, screen.zegebeya };
        final String[] texts = { "Home", "URL", "Ze School", "Ze Gebeya" };
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(buttons[i].getView(), row.getChildAt(i));
            assertEquals(texts[i], ((TextView)buttons[i].getView()).getText().toString());
        }
        assertEquals("http://meridian.example/ze-tube.html", shadowOf((WebView)screen.WebViewer1.getView()).getLastLoadedUrl());
    }
}
