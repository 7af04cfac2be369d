// Stand-in for a list item holder: its view.
package Z1

import android.view.View

open class V_2(@JvmField val a: View)
