// Stand-in for Compose's Android frame clock: the Choreographer it posts frame callbacks to.
package platform

import android.view.Choreographer

class ChoreographerClock(@JvmField val choreographer: Choreographer)
