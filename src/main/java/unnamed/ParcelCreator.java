/*
 * Every parcel becomes a BundleState, and without a class loader null is passed on; newArray gives
 * a BundleState[] so the array type matches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates saved states from parcels. Kind 7 makes a BundleState, the only kind there is.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BundleState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BundleState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleState[size];
    }
}
