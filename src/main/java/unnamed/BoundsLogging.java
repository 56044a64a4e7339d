/*
 * Keeps the log tag for window bounds messages in one place.
 */
package unnamed;

public final class BoundsLogging {
    private BoundsLogging() {
    }

    public static final String TAG = "WindowBounds";
}
