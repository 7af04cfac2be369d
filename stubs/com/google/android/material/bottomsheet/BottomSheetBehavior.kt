// Stand-in for the material bottom sheet behavior: its drag helper and state.
package com.google.android.material.bottomsheet

import android.view.View

class BottomSheetBehavior<V : View> {
    @JvmField var M: C1.f_2? = null
    @JvmField var L = 4

    fun C(state: Int) {
        L = state
    }
}
