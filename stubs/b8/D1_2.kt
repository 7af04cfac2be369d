// Stand-in for the tint-aware styled-attributes wrapper: D is the array, v() recycles it.
package b8

import android.content.res.TypedArray

class D1_2(@JvmField val D: TypedArray) {
    fun v() = D.recycle()
}
