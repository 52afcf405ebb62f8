// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.expr;

/**
 * A programming language whose rules the runtime follows; setDefaults makes one the current.
 */
public abstract class Language {
    private static Language current;

    public static void setDefaults(final Language language) {
        current = language;
    }
}
