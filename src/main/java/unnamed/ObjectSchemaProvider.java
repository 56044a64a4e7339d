/*
 * get takes the index first, while set takes the target first.
 */
package unnamed;

/**
 * Reads and writes a record's fields by property index.
 */
public interface ObjectSchemaProvider {
    Object get(int index, Object obj);

    void set(Object target, int index, Object value);
}
