// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.expr;

/**
 * A programming language whose rules the runtime follows. Scheme is the only one here, so
 * setDefaults has nothing to choose.
 */
public abstract class Language {
    public static void setDefaults(final Language language) {
    }
}
