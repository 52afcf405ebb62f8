// Replacement for the Kawa 1.x Scheme runtime's class of this name, written for this app (stubs/).
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of module instances by class name, so that require finds the instance in use.
 */
public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    /** Records the module as the instance of its class; a newer instance replaces an older one. */
    public static void register(final Object module) {
        instances.put(module.getClass().getName(), module);
    }

    /** The registered instance of the named class, or null. */
    public static Object find(final String className) {
        return instances.get(className);
    }
}
