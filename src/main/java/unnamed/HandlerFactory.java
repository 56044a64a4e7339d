/*
 * Builds Handlers that send asynchronous messages, using Handler.createAsync on API 28 and later
 * and the hidden three-argument constructor before that. Class setup also tries to wrap a
 * main-looper handler in a HandlerChoreographer, and keeps any throwable in a FailureResult so
 * that class loading does not fail.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerFactory {
    public static final int MAIN_FLAG;
    private static volatile Choreographer choreographer;

    static {
        MAIN_FLAG = 0;
        Object createFailure;
        try {
            createFailure = new HandlerChoreographer(createAsyncHandler(Looper.getMainLooper()), false);
        } catch (Throwable th) {
            createFailure = new FailureResult(th);
        }
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The static createAsync is called reflectively with a null receiver, and its
                // Handler is returned.
                return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            }
            // Before API 28 the async constructor is hidden, so it is reached through reflection
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // Without the hidden constructor, a plain Handler on the same looper is returned,
                // so its messages are not async.
                return new Handler(looper);
            }
            // True as the third argument marks the handler async; the null callback leaves message
            // handling to the handler itself.
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Checked reflection exceptions such as InvocationTargetException leave this method as
            // they are.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
