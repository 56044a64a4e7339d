/*
 * Logs a property index that cannot be used, given as text, at error level.
 */
package unnamed;

public final class RecordLogging {
    private RecordLogging() {
    }

    public static void reportInvalidIndex(String index) {
        ExpoLogging.logger.error("Invalid property index: " + index);
    }
}
