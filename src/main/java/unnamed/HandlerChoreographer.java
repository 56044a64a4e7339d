/*
 * Holds the two settings only; this class runs and posts no work itself.
 */
package unnamed;

import android.os.Handler;

/**
 * Runs work through a handler; with invokeImmediately, work already on the handler's thread need not be posted.
 */
public final class HandlerChoreographer {
    public final Handler handler;
    public final boolean invokeImmediately;

    public HandlerChoreographer(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
