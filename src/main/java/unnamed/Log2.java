package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void reportInvalidIndex(String index) {
        ExpoLogging.logger.error("Invalid property index: " + index);
    }
}
