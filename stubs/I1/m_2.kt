// Stand-in for a dialog fragment: its dismiss listener and dialog.
package I1

import android.content.DialogInterface

class m_2(@JvmField val y0: DialogInterface.OnDismissListener, @JvmField val G0: DialogInterface?)
