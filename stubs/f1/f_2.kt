// Stand-in for a renamed library view's saved state: read from a parcel, it keeps the parent state.
package f1

import android.os.Parcel

class f_2(source: Parcel, loader: ClassLoader?) : app.parcel.AbsSavedState(source, loader)
