// Stand-in names for the Compose runtime as the app.runtime files read it, joined to the one composer and state.
package app.runtime

typealias ComposeContext = Q.q_2
typealias StateValue = runtime.MutableValueState
typealias NumberState = runtime.MutableValueState
