/*
 * Holds one shared logger set up for the ExpoModulesCore module.
 */
package unnamed;

public abstract class ExpoLogging {
    public static final ModuleRegistryLogger logger = new ModuleRegistryLogger(ListUtils.listOf(new ModuleName("ExpoModulesCore")));
}
