/*
 * Abstract ViewBase subclass that only forwards its Context upward.
 */
package unnamed;

import android.content.Context;

public abstract class ContextCarrier extends ViewBase {
    public ContextCarrier(Context context) {
        super(context);
    }
}
