/*
 * Parcelable state that appends a Bundle of extras after the superclass's fields. Reading and
 * writing keep the same order, superclass first, then the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleState extends ParcelableBase {
    public static final Parcelable.Creator<BundleState> CREATOR = new ParcelCreator(7);
    public Bundle extras;

    public BundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's own loader when none is given, so the bundle's contents can
        // still be unparceled.
        this.extras = parcel.readBundle(classLoader == null ? BundleState.class.getClassLoader() : classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.extras);
    }

    public BundleState(Parcelable parcelable) {
        super(parcelable);
    }
}
