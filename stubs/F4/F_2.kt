// Stand-in for a measurement flag: an override wins over the value.
package F4

class F_2(@JvmField var value: Any) {
    fun a(override: Any?): Any = override ?: value
}
