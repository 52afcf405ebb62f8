// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.mapping;

/**
 * An argument of the wrong type, naming the procedure and the 1-based argument position. A
 * position below 1 names no argument.
 */
public class WrongType extends IllegalArgumentException {
    public WrongType(final ClassCastException cause, final String procname, final int number, final Object value) {
        super("Argument " + (number > 0 ? "#" + number + " " : "") + "(" + value + ") to '" + procname + "' has wrong type", cause);
    }
}
