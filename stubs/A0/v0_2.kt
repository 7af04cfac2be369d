// Stand-in for the renamed Compose UI applier: the root node a composition emits into.
package A0

class v0_2(@JvmField val root: Q.Emitted) : Q.e_2()
