// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.mapping;

/**
 * A named symbol. Symbols compare by identity, so equal names must share one object.
 */
public abstract class Symbol {
    protected final String name;

    protected Symbol(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
