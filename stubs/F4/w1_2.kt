// Stand-in for the measurement session component that handles going to the background.
package F4

class w1_2(owner: o0_2) : Component(owner) {
    @JvmField var F = false
    @JvmField val H = z1_2()

    fun a1(): r1_2 = (C as o0_2).prefs

    fun d1(): K0_2 = (C as o0_2).Q
}
