// Stand-in for a renamed library view's saved state: read from a parcel, it keeps the parent state.
package W4

import android.os.Parcel

class d_2(source: Parcel, loader: ClassLoader?) : app.parcel.AbsSavedState(source, loader)
