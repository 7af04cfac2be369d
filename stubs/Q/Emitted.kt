// Stand-in for Compose's emitted UI tree: what the composer stand-in records so a screen can be read back.
package Q

class Emitted(@JvmField val kind: String, @JvmField var value: Any?) {
    @JvmField val children = ArrayList<Emitted>()
    @JvmField val attrs = LinkedHashMap<Any?, Any?>()

    /** Every emitted item of this kind below this one, depth first. */
    fun all(kind: String): List<Emitted> = children.flatMap { (if (it.kind == kind) listOf(it) else emptyList()) + it.all(kind) }
}
