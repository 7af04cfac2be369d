// Stand-in names for Compose runtime classes, joined to the one composer, state and helpers.
package runtime

typealias Composer = Q.q_2
typealias SnapshotState = MutableValueState
typealias IntState = MutableValueState
typealias Applier = Q.e_2
typealias SkippableUpdater = Q.y0_2
