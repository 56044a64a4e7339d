package unnamed;

/**
 * Marks the converter that a property's values go through.
 */
public interface ValueConverter {
}
