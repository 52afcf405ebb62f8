// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Scheme's string-append, as a method and as a procedure taking any number of strings.
 */
public class strings extends ModuleBody {
    private static final strings frame = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod(frame, 1, "string-append", -4096);

    public static FString stringAppend(final Object... parts) {
        final StringBuilder text = new StringBuilder();
        for (final Object part : parts) {
            text.append((CharSequence)part);
        }
        return new FString(text.toString());
    }

    @Override
    public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
        return (method.selector == 1) ? stringAppend(args) : super.applyN(method, args);
    }
}
