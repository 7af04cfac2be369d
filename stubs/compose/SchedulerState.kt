// Stand-in for Compose's recomposer state.
package compose

enum class SchedulerState { ShutDown, Idle }
