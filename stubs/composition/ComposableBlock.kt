// Stand-in for Compose's composable lambda: a body run inside a group keyed by its key.
package composition

/** Runs body (a function of its arguments, then the composer and change flags) inside a group. */
class ComposableBlock(@JvmField val key: Int, @JvmField val body: Any, @JvmField val tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    private fun <T> grouped(composer: Any?, run: () -> T): T {
        val c = composer as Q.q_2
        c.startReplaceableGroup(key)
        return run().also { c.end(false) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = grouped(p1) { (body as (Any?, Any?) -> Any?)(p1, p2) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = grouped(p2) { (body as (Any?, Any?, Any?) -> Any?)(p1, p2, p3) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        grouped(p3) { (body as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4) }
}
