// Stand-in for Compose's Transition: the state it is at and the one it heads for.
package animation

class Transition<S>(@JvmField var currentState: S, @JvmField var targetState: S)
