/*
 * Plain holder of final fields; the arrays and the accessor are kept as passed.
 */
package unnamed;

/**
 * One property of a record: its name, its type, the converter of its value, and the accessor and index that
 * read and write it.
 */
public final class PropertySpec {
    public final String name;
    public final AnyType[] types;
    public final ValueConverter converter;
    public final int index;
    public final ObjectSchemaProvider accessor;

    public PropertySpec(String name, AnyType[] types, ValueConverter converter, int index, ObjectSchemaProvider accessor) {
        this.name = name;
        this.types = types;
        this.converter = converter;
        this.index = index;
        this.accessor = accessor;
    }
}
