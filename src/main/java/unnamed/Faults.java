/*
 * Both methods log at error level under one tag and return normally, so callers must still supply
 * a result.
 */
package unnamed;

import android.util.Log;

public final class Faults {
    private static final String TAG = "Faults";

    private Faults() {
    }

    // Reports the message and the description of the class at fault; the caller goes on.
    public static void failWith(StringBuilder message, String description) {
        // For example, "Bad state" with "class Foo" logs as "Bad state, class Foo".
        Log.e(TAG, message + ", " + description);
    }

    public static void unreachable() {
        Log.e(TAG, "This code should not be reached");
    }
}
