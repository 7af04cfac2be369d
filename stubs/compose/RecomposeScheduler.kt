// Stand-in for Compose's recomposer: its state and the cause it closed with, both guarded by stateLock.
package compose

import kotlinx.coroutines.flow.MutableStateFlow

class RecomposeScheduler {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = MutableStateFlow(SchedulerState.Idle)
}
