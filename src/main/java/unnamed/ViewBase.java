/*
 * A plain View subclass adding only the one-argument Context constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewBase extends View {
    public ViewBase(Context context) {
        super(context);
    }
}
