// Stand-in for a task runner task: name, body and queue.
package Ia

class a_2(@JvmField val b: String, @JvmField val d: Runnable) {
    @JvmField var c: c_2? = null
}
