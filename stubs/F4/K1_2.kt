// Stand-in for the measurement upload service: its components, their counts, and upload runs.
package F4

import java.time.Clock

class K1_2(@JvmField val o: o0_2) {
    @JvmField var S = 0
    @JvmField var T = 0
    @JvmField var N = false
    @JvmField var B = e0_2()
    @JvmField var L: c0_2? = null
    @JvmField var uploads = 0
    lateinit var D: i
    lateinit var J: r1_2
    lateinit var G: T1_2
    lateinit var I: T_2
    lateinit var F: D1_2
    lateinit var E: U_2

    fun u(): K0_2 = o.Q

    fun L(): e_2 = o.H

    fun j0(): M_2 = o.J

    fun zzb(): Clock = o.O

    fun A() {
        uploads++
    }

    companion object {
        fun l(part: Any?) {
            checkNotNull(part) { "Upload Component not created" }
        }
    }
}
