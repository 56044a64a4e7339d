/*
 * Exposes ViewGroup.suppressLayout as a reflective Method, resolved on the first SETTER.getValue()
 * call and cached by the Lazy, so later reads skip the reflective lookup.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewReflection {
    private ViewReflection() {
    }

    // ViewGroup.suppressLayout(boolean), looked up once; null where the platform lacks it.
    public static final Lazy<Method> SETTER = LazyKt.lazy(() -> {
        try {
            return ViewGroup.class.getMethod("suppressLayout", boolean.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    });
}
