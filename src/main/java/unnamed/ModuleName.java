/*
 * Holds one module name, which ModuleRegistryLogger reads to build its tag.
 */
package unnamed;

public final class ModuleName {
    public final String name;

    public ModuleName(String name) {
        this.name = name;
    }
}
