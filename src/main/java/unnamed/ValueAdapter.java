/*
 * Pairs a conversion with the ReturnType its results are reported as.
 */
package unnamed;

/**
 * Converts a value and tells what type the result is.
 */
public interface ValueAdapter {
    Object convert(Object obj);

    ReturnType getReturnType();
}
