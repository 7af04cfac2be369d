// Stand-in for the measurement config: flags read with their defaults.
package F4

class e_2 {
    @JvmField var F: e0_2? = null
    @JvmField var serviceSide = false

    fun s1(): Boolean = serviceSide

    fun p1(appId: String?, flag: F_2): Boolean = flag.a(null) as Boolean
}
