// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.lists;

/**
 * Receives the results that a procedure writes.
 */
public interface Consumer {
    void writeObject(Object value);
}
