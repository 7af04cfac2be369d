/*
 * A Parcelable creator for several state types, where kind chooses which type it builds. The two
 * createFromParcel forms and newArray must keep the same kind mapping, so that each array's type
 * matches the objects built for that kind. Kind 0 returns the shared AbsSavedState.EMPTY_STATE,
 * kinds 1 to 9 call each type's (Parcel, ClassLoader) constructor, and any other kind builds c1_2.
 * The one-argument form passes a null loader, and the two-argument form passes the caller's loader
 * through.
 */
package app.parcel;

import W4.d_2;

import Z1.O_2;

import android.os.Parcel;
import android.os.Parcelable;

import f1.f_2;

import h5.j_2;

import p5.A_2;

import q.c1_2;

public final class StateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Fixed for each instance; AbsSavedState.CREATOR uses 0.
     */
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Only a null parent is accepted here. A parcel that holds a non-null parent fails
                // with IllegalStateException rather than being read as the empty state.
                Parcelable superState = parcel.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                // Returns the shared instance, not a new object, because the
                // AbsSavedState(Parcelable) constructor compares against EMPTY_STATE by identity.
                return AbsSavedState.EMPTY_STATE;
            case 1:
                return new d_2(parcel, null);
            case 2:
                return new X4.b_2(parcel, null);
            case 3:
                return new O_2(parcel, null);
            case 4:
                return new f_2(parcel, null);
            case 5:
                return new f5.a_2(parcel, null);
            case 6:
                return new f5.f_2(parcel, null);
            case 7:
                return new j_2(parcel, null);
            case 8:
                return new n5.c_2(parcel, null);
            case 9:
                return new A_2(parcel, null);
            default:
                return new c1_2(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each kind's array type matches the type that createFromParcel builds for that kind,
        // including the default, so a new kind must be added to all three switches.
        switch (kind) {
            case 0:
                return new AbsSavedState[size];
            case 1:
                return new d_2[size];
            case 2:
                return new X4.b_2[size];
            case 3:
                return new O_2[size];
            case 4:
                return new f_2[size];
            case 5:
                return new f5.a_2[size];
            case 6:
                return new f5.f_2[size];
            case 7:
                return new j_2[size];
            case 8:
                return new n5.c_2[size];
            case 9:
                return new A_2[size];
            default:
                return new c1_2[size];
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                // Makes the same null-parent check as the one-argument form, but reads with the
                // supplied loader.
                Parcelable superState = parcel.readParcelable(classLoader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 1:
                return new d_2(parcel, classLoader);
            case 2:
                return new X4.b_2(parcel, classLoader);
            case 3:
                return new O_2(parcel, classLoader);
            case 4:
                return new f_2(parcel, classLoader);
            case 5:
                return new f5.a_2(parcel, classLoader);
            case 6:
                return new f5.f_2(parcel, classLoader);
            case 7:
                return new j_2(parcel, classLoader);
            case 8:
                return new n5.c_2(parcel, classLoader);
            case 9:
                return new A_2(parcel, classLoader);
            default:
                return new c1_2(parcel, classLoader);
        }
    }
}
