/*
 * Only logs under the tag "Expectations"; nothing is thrown.
 */
package unnamed;

import android.util.Log;

public final class Expectations {
    private Expectations() {
    }

    // Reports an unmet expectation; the caller goes on and returns its own answer.
    public static void fail(String message) {
        Log.e("Expectations", message);
    }
}
