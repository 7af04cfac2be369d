// Stand-in for the measurement utils: trigger eligibility and the services version.
package F4

class P1_2(owner: Any) : Component(owner) {
    @JvmField var eligibility = 0L
    @JvmField var servicesVersion = 0

    fun k2(): Long = eligibility

    fun i2(): Int = servicesVersion
}
