package unnamed;

/**
 * A type of the model: a simple type or a flexible one.
 */
public abstract class UnwrappedType implements TypeReference {
}
