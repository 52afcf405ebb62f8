/*
 * Calls the forms' Scheme-facing procedures directly, as the runtime would, for both Screen1 and
 * zetube. Procedures are read from the forms' public fields by reflection and driven through
 * apply1, apply2 and apply3, so bad arguments surface as WrongType or IllegalArgumentException.
 * The screens' static symbolAppend, the runtime's property coercion and the frames' match and
 * apply pair are checked against the components and dialogs they produce, which are read back
 * through Robolectric shadows.
 */
package valvadex.ai_44books4me.ZeKezera_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The forms' procedures as the Scheme runtime calls them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormProceduresTest {
    /**
     * Reads a public field by name through reflection. A name with no such field throws
     * NoSuchFieldException and fails the test.
     */
    private static Procedure procedure(final Form form, final String field) throws Exception {
        return (Procedure)form.getClass().getField(field).get(form);
    }

    /**
     * readResolve gives the symbol the runtime keeps for that name. Symbols built here can then be
     * compared by identity with the screens' static symbol fields.
     */
    private static Object symbol(final String name) {
        return new SimpleSymbol(name).readResolve();
    }

    @Test
    public void environmentProceduresGoThroughEachFrame() throws Throwable {
        // Both screens are launched fresh through ScreensTest.launch, which takes each one through
        // its full start, so its environment already holds its bindings.
        for (final Form form : new Form[] { ScreensTest.launch(Screen1.class), ScreensTest.launch(zetube.class) }) {
            final Procedure add = procedure(form, "add$Mnto$Mnform$Mnenvironment");
            final Procedure lookup = procedure(form, "lookup$Mnin$Mnform$Mnenvironment");
            add.apply2(symbol("greeting"), "hello");
            assertEquals("hello", lookup.apply1(symbol("greeting")));
            assertEquals("hello", lookup.apply2(symbol("greeting"), "default"));
            // An unbound name with no default gives Boolean.FALSE, not null. With a default, that
            // default comes back, as the next check shows.
            assertEquals(Boolean.FALSE, lookup.apply1(symbol("nothing-here")));
            assertEquals("default", lookup.apply2(symbol("nothing-here"), "default"));
            // Each form is bound in its own environment under its class's simple name, for example
            // Screen1 or zetube.
            assertSame(form, lookup.apply1(symbol(form.getClass().getSimpleName())));

            // A plain String where a symbol is required fails with WrongType, which names argument
            // #1 and the procedure.
            final WrongType wrongLookup = assertThrows(WrongType.class, () -> lookup.apply1("greeting"));
            assertTrue(wrongLookup.getMessage(), wrongLookup.getMessage().contains("#1 (greeting) to 'lookup-in-form-environment'"));
            final WrongType wrongAdd = assertThrows(WrongType.class, () -> add.apply2("greeting", "hi"));
            assertTrue(wrongAdd.getMessage(), wrongAdd.getMessage().contains("#1 (greeting) to 'add-to-form-environment'"));
            // lookup takes one or two arguments.
            assertThrows(IllegalArgumentException.class, () -> lookup.apply3(symbol("greeting"), "a", "b"));
        }
    }

    @Test
    public void symbolAppendJoinsNamesInOrder() throws Throwable {
        // symbolAppend joins the names of the symbols and returns the very object held in the
        // screen's static field. For example, url and $Click give urlClickName, and ho, me and
        // $Click give homeClickSymbol.
        assertSame(Screen1.urlClickName, Screen1.symbolAppend(new Object[] { symbol("url"), symbol("$Click") }));
        assertSame(zetube.homeClickSymbol, zetube.symbolAppend(new Object[] { symbol("ho"), symbol("me"), symbol("$Click") }));

        // Each element goes through symbol->string, so a String among the symbols is refused by
        // that conversion.
        final WrongType notSymbol = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] { symbol("url"), "$Click" }));
        assertTrue(notSymbol.getMessage(), notSymbol.getMessage().contains("to 'symbol->string'"));
        // A lone String element fails earlier, with a ClassCastException rather than WrongType.
        assertThrows(ClassCastException.class, () -> zetube.symbolAppend(new Object[] { "home" }));
    }

    @Test
    public void propertiesAreCoercedToTheirType() throws Throwable {
        final Screen1 screen = ScreensTest.launch(Screen1.class);
        // The number type turns the text "40" into a layout height of 40 on the image.
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.heightName, "40", Screen1.numberTypeName);
        assertEquals(40, screen.Image1.getView().getLayoutParams().height);
        // heightValue coerced to the text type comes out as "30", and that text becomes the
        // picture.
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.pictureName, Screen1.heightValue, Screen1.textTypeName);
        assertEquals("30", screen.Image1.Picture());
        // Turning scaling off leaves the image at FIT_CENTER, where the declared screen shows
        // FIT_XY.
        runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.scalePictureToFitName, Boolean.FALSE, Screen1.booleanTypeName);
        assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView)screen.Image1.getView()).getScaleType());

        // Text that cannot become a number raises a YailRuntimeError of type "Wrong Type" instead
        // of being set.
        final YailRuntimeError notNumber = assertThrows(YailRuntimeError.class,
            () -> runtime.setAndCoerceProperty$Ex(Screen1.image1Name, Screen1.heightName, "tall", Screen1.numberTypeName));
        assertEquals("Wrong Type", notNumber.getErrorType());
        // Opening another screen with a null name, checked against the url handler's argument
        // types, is refused with a YailRuntimeError.
        assertThrows(YailRuntimeError.class,
            () -> runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, gnu.lists.LList.list1(null), Screen1.urlClickArgTypes, "open another screen"));
    }

    @Test
    public void framesMatchTheArgumentsTheirProceduresRunWith() throws Throwable {
        final Screen1 screen = ScreensTest.launch(Screen1.class);
        // The frames are created by hand and pointed at launched forms, so that their methods
        // reach real components.
        final ScreenFrame screenFrame = new ScreenFrame();
        screenFrame.form = screen;
        final zetube tube = ScreensTest.launch(zetube.class);
        final zetube$frame tubeFrame = new zetube$frame();
        tubeFrame.form = tube;
        final ModuleBody[] frames = { screenFrame, tubeFrame };
        final Component[] buttons = { screen.url, tube.home };
        final String[] names = { "url", "home" };
        for (int i = 0; i < frames.length; i++) {
            final CallContext context = new CallContext();
            final ModuleMethod dispatch = new ModuleMethod(frames[i], 13, "dispatchEvent", 16388);
            // match4 returns 0 to accept the call and stores the four arguments in the context's
            // value1 to value4, which apply4 then receives in the same order.
            assertEquals(0, frames[i].match4(dispatch, buttons[i], names[i], "Click", new Object[0], context));
            // Dispatching the button's Click through the frame runs its handler and reports TRUE.
            assertEquals(Boolean.TRUE, frames[i].apply4(dispatch, context.value1, context.value2, context.value3, context.value4));

            final ModuleMethod process = new ModuleMethod(frames[i], 12, "process-exception", 4097);
            // The exception is matched the same way and handed to process-exception. That shows an
            // alert whose message is the exception's text, for example "broken url".
            assertEquals(0, frames[i].match1(process, new RuntimeException("broken " + names[i]), context));
            frames[i].apply1(process, context.value1);
            assertEquals("broken " + names[i], shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).getMessage().toString());
        }
    }
}
