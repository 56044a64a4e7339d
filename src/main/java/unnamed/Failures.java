/*
 * Only logs under the tag "Failures"; no exception is raised.
 */
package unnamed;

import android.util.Log;

public final class Failures {
    private Failures() {
    }

    // Reports a rejected input; the caller goes on and returns its own answer.
    public static void reject(String message) {
        Log.e("Failures", message);
    }
}
