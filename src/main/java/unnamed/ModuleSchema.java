/*
 * Plain holder: the arrays are kept as passed, not copied, so later changes to them show through.
 */
package unnamed;

/**
 * Describes a record class: its type, its properties and the converters of its values.
 */
public final class ModuleSchema {
    public final Class<?> recordClass;
    public final AnyType[] types;
    public final PropertySpec[] properties;
    public final CompatAdapter[] adapters;

    public ModuleSchema(Class<?> recordClass, AnyType[] types, PropertySpec[] properties, CompatAdapter[] adapters) {
        this.recordClass = recordClass;
        this.types = types;
        this.properties = properties;
        this.adapters = adapters;
    }
}
