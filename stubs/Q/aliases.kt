// Stand-in names for Compose's state holders and composable block: joined to the one class each.
package Q

typealias W_2 = runtime.MutableValueState
typealias S0_2 = runtime.ValueState
