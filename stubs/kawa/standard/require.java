// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Finds the instance of a module by its class name.
 */
public class require {
    /**
     * The registered instance of the named module; one is made and registered on first use. For
     * com.google.youngandroid.runtime that is the runtime module, which sets itself up when run.
     */
    public static synchronized Object find(final String className) throws Throwable {
        Object module = ModuleInfo.find(className);
        if (module == null) {
            module = Class.forName(className, true, require.class.getClassLoader()).getDeclaredConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
