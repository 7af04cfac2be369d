// Stand-in for the measurement preferences, kept in SharedPreferences.
package F4

class r1_2(owner: Any, upload: K1_2? = null) : Component(owner, upload) {
    constructor(service: K1_2) : this(service.o, service)

    private val store = (owner as o0_2).context.getSharedPreferences("measurement", 0)
    @JvmField val J = Entry("first_open_time")
    @JvmField val V = Entry("app_backgrounded")

    inner class Entry(private val key: String) {
        fun a(): Long = store.getLong(key, 0)

        fun b(value: Long) = store.edit().putLong(key, value).apply()

        fun d(value: Boolean) = store.edit().putBoolean(key, value).apply()
    }
}
