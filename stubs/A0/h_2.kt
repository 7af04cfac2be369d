// Stand-in for the renamed Compose UI node property setter: names what a recorded value sets.
package A0

class h_2(@JvmField val name: String) {
    override fun toString() = name
}
