// Stand-in for the renamed ContextCompat helpers: hands on to the real androidx.core.
package i1

import android.content.Context
import androidx.core.content.ContextCompat

object f_2 {
    /** Whether [permission] is granted to [context]: PERMISSION_GRANTED or PERMISSION_DENIED. */
    fun b(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
