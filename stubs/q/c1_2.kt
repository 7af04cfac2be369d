// Stand-in for a renamed library view's saved state: read from a parcel, it keeps the parent state.
package q

import android.os.Parcel

class c1_2(source: Parcel, loader: ClassLoader?) : app.parcel.AbsSavedState(source, loader)
