// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Scheme's symbol conversions and force.
 */
public class misc {
    /** The value of a promise, forcing it once; any other value is its own value. */
    public static Object force(final Object value) throws Throwable {
        return (value instanceof Promise) ? ((Promise)value).force() : value;
    }

    public static String symbol$To$String(final Symbol symbol) {
        return symbol.getName();
    }

    /** The interned symbol of that name. */
    public static SimpleSymbol string$To$Symbol(final CharSequence name) {
        return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
    }
}
