// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The frame behind a module's ModuleMethods. A subclass answers applyN or the fixed-arity calls
 * by selector, and passes selectors it does not know to these defaults.
 */
public abstract class ModuleBody {
    /** A match result: this frame has no procedure with that selector and argument count. */
    private static final int NO_MATCH = -1;

    public Object apply0(final ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
        return applyN(method, new Object[] { arg1 });
    }

    public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
        return applyN(method, new Object[] { arg1, arg2 });
    }

    public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
    }

    public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
        throw new IllegalArgumentException("no procedure with selector " + method.selector + " takes " + args.length + " arguments");
    }

    public int match0(final ModuleMethod method, final CallContext context) {
        return NO_MATCH;
    }

    public int match1(final ModuleMethod method, final Object arg1, final CallContext context) {
        return NO_MATCH;
    }

    public int match2(final ModuleMethod method, final Object arg1, final Object arg2, final CallContext context) {
        return NO_MATCH;
    }

    public int match4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext context) {
        return NO_MATCH;
    }

    /** Ends a module body run: puts the saved consumer back and rethrows the body's failure. */
    public static void runCleanup(final CallContext context, final Throwable failure, final Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
