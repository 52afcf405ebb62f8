// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * getNamedPart takes an object and a method name, and gives a procedure that calls that public
 * method of the object with the arguments it is given.
 */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            final Object target = args[0];
            final String methodName = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(final Object[] callArgs) throws Throwable {
                    for (final Method method : target.getClass().getMethods()) {
                        if (method.getName().equals(methodName) && method.getParameterCount() == callArgs.length) {
                            try {
                                return method.invoke(target, callArgs);
                            }
                            catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException("no method " + methodName + " taking " + callArgs.length + " arguments in " + target.getClass().getName());
                }
            };
        }
    };
}
