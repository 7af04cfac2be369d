// Stand-in for Compose's view tree owners: the lifecycle owner a composition view is attached under.
package platform

import androidx.lifecycle.LifecycleOwner

class ViewTreeOwners(@JvmField val lifecycleOwner: LifecycleOwner)
