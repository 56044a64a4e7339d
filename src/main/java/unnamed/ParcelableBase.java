/*
 * Keeps the order in the parcel: the super state is read first and written first, so a subclass
 * must read its own fields after calling the parcel constructor and write them after
 * super.writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that keeps the state of the super class, written before a subclass's own fields.
 */
public abstract class ParcelableBase implements Parcelable {
    public final Parcelable superState;

    public ParcelableBase(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    public ParcelableBase(Parcelable superState) {
        this.superState = superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }
}
