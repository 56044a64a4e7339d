/*
 * Holds the Throwable as given; nothing here rethrows or logs it.
 */
package unnamed;

/**
 * A result that holds the failure that happened in place of a value.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
