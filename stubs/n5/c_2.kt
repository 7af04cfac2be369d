// Stand-in for a renamed library view's saved state: read from a parcel, it keeps the parent state.
package n5

import android.os.Parcel

class c_2(source: Parcel, loader: ClassLoader?) : app.parcel.AbsSavedState(source, loader)
