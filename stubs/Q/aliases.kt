// Stand-in names for Compose's state holders under the renamed Q package: joined to runtime.MutableValueState and runtime.ValueState.
package Q

typealias W_2 = runtime.MutableValueState
typealias S0_2 = runtime.ValueState
