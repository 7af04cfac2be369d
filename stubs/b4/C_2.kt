// Stand-in for the services connection callbacks: context and client.
package b4

import android.content.Context

class C_2(@JvmField val D: Context, @JvmField val E: Any)
