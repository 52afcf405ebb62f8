// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module, run by its frame's applyN for its selector. numArgs packs the argument
 * count as max shifted left 12 bits plus min; a max of -1 takes any number.
 */
public class ModuleMethod extends Procedure {
    private final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /** Nothing here reads a procedure's properties, such as its source location, so none is kept. */
    public void setProperty(final Object key, final Object value) {
    }

    private void checkCount(final int count) {
        final int min = numArgs & 0xFFF;
        final int max = numArgs >> 12;
        if (count < min || (max >= 0 && count > max)) {
            throw new IllegalArgumentException("call to '" + name + "' has " + count + " arguments");
        }
    }

    @Override
    public Object apply0() throws Throwable {
        checkCount(0);
        return module.apply0(this);
    }

    @Override
    public Object apply1(final Object arg1) throws Throwable {
        checkCount(1);
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(final Object arg1, final Object arg2) throws Throwable {
        checkCount(2);
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
        checkCount(3);
        return module.applyN(this, new Object[] { arg1, arg2, arg3 });
    }

    @Override
    public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        checkCount(4);
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        switch (args.length) {
            case 0: return apply0();
            case 1: return apply1(args[0]);
            case 2: return apply2(args[0], args[1]);
            case 3: return apply3(args[0], args[1], args[2]);
            case 4: return apply4(args[0], args[1], args[2], args[3]);
            default:
                checkCount(args.length);
                return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
