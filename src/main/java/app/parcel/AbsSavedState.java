/*
 * A base saved-state parcelable that carries an optional parent state. The shared EMPTY_STATE
 * marks "no parent": the parcel constructor never stores null, and the Parcelable constructor
 * turns EMPTY_STATE back into null.
 */
package app.parcel;

import B1.a_2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public static final a_2 EMPTY_STATE = new a_2();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new StateCreator(0);
    public final Parcelable superState;

    public AbsSavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A missing parent in the parcel becomes EMPTY_STATE instead of null.
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Null is rejected, but passing EMPTY_STATE stores null, so writeToParcel then writes a
        // null parent.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }
}
