// Stand-in for the renamed Compose API 29 colour-filter helper: a platform BlendModeColorFilter.
package k0

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter

object l {
    object a {
        /** Blend mode numbers follow the platform BlendMode order (5 is source-in). */
        @JvmStatic fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(A_2.w(color), BlendMode.values()[blendMode])
    }
}
