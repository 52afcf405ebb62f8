// Replacement for the App Inventor runtime module (com.google.youngandroid.runtime), written for
// this app (stubs/). The parts that serve only the live-development companion are plain stand-ins.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.math.IntNum;
import kawa.standard.Scheme;

/**
 * The runtime that the screens' code calls: properties, primitives and the current form.
 */
public class runtime implements Runnable {
    /** Anything but Boolean.FALSE means the screens run inside the companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    /** The form that properties and primitives act on. */
    public static Object $Stthis$Mnform$St;

    /** open another screen: starts the named screen from the current form. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            ((Form)$Stthis$Mnform$St).openAnotherScreen(args[0].toString());
            return null;
        }
    };

    /** Sets the module up on its first run: this is the built app, not the companion. */
    @Override
    public void run() {
        if ($Stthis$Mnis$Mnthe$Mnrepl$St == null) {
            $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    /** Nothing is left to set up once the screen's declarations are in place. */
    public static void initRuntime() {
    }

    /** Makes the screen in front the current form. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Sets a property of a component of the current form: the component is looked up through the
     * form's own lookup-in-form-environment, the value coerced to the type, and the property called
     * by name.
     */
    public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
        final Procedure lookup = (Procedure)SlotGet.field.apply2($Stthis$Mnform$St, "lookup$Mnin$Mnform$Mnenvironment");
        final Object target = lookup.apply1(component);
        return ((Procedure)GetNamedPart.getNamedPart.apply2(target, property)).apply1(coerce(value, type, property));
    }

    /** Coerces each argument to its type in the list of types, then applies the primitive to them. */
    public static Object callYailPrimitive(final Object primitive, final Object args, final Object types, final Object name) throws Throwable {
        LList coerced = LList.Empty;
        Object type = types;
        for (Object rest = args; rest != LList.Empty; rest = ((Pair)rest).getCdr(), type = ((Pair)type).getCdr()) {
            coerced = Pair.make(coerce(((Pair)rest).getCar(), ((Pair)type).getCar(), name), coerced);
        }
        return Scheme.apply.apply2(primitive, LList.reverseInPlace(coerced));
    }

    /** A value as text, number or boolean; a value that is none of these raises a YailRuntimeError naming what wanted it. */
    static Object coerce(final Object value, final Object type, final Object user) {
        switch (type.toString()) {
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "number":
                if (value instanceof IntNum) {
                    return ((IntNum)value).intValue();
                }
                if (value instanceof Number) {
                    return value;
                }
                if (value instanceof CharSequence) {
                    final String text = value.toString().trim();
                    try {
                        return Integer.valueOf(text);
                    }
                    catch (NumberFormatException notInteger) {
                        try {
                            return Double.valueOf(text);
                        }
                        catch (NumberFormatException notNumber) {
                            break;
                        }
                    }
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError(user + " wants " + type + ", not " + value, "Wrong Type");
    }

    /** Companion only: not part of the built app. */
    public static Object addComponentWithinRepl(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
        throw new UnsupportedOperationException("the live-development companion is not part of this build");
    }

    /** Companion only: not part of the built app. */
    public static void addToCurrentFormEnvironment(final Object name, final Object value) {
        throw new UnsupportedOperationException("the live-development companion is not part of this build");
    }
}
