// Stand-in for a renamed library view's saved state: read from a parcel, it keeps the parent state.
package Z1

import android.os.Parcel

class O_2(source: Parcel, loader: ClassLoader?) : app.parcel.AbsSavedState(source, loader)
