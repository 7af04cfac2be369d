// Stand-in for the renamed Compose composer: keeps remembered values in slot order per group and records what content emits.
package Q

/**
 * One composer under both naming sets the files use. Slots live in tables keyed by the path of
 * replaceable groups, so content that comes and goes inside a group keeps the others in place.
 * What content emits (nodes, texts, images, clicks) is recorded under [root], rebuilt on every
 * [compose] pass.
 */
class q_2 @JvmOverloads constructor(@JvmField val a: Any? = e_2()) {
    private class Frame(val path: String, val key: Int, val slots: ArrayList<Any?>, val inserting: Boolean, val node: Emitted?) {
        var cursor = 0
        val seen = HashMap<Int, Int>()
    }

    private val tables = HashMap<String, ArrayList<Any?>>()
    private val visited = HashSet<String>()
    private val stack = ArrayList<Frame>()
    private val locals = HashMap<Any?, Any?>()

    @JvmField val root = Emitted("root", null)

    /** Runs one composition pass; the first pass of each group inserts its slots. */
    fun compose(body: () -> Unit) {
        root.children.clear()
        visited.clear()
        stack.clear()
        stack.add(frame("", 0, null))
        body()
        stack.clear()
        tables.keys.retainAll(visited)
    }

    private fun frame(path: String, key: Int, node: Emitted?): Frame {
        val old = tables[path]
        visited.add(path)
        return Frame(path, key, old ?: ArrayList<Any?>().also { tables[path] = it }, old == null, node)
    }

    private val top get() = stack.last()

    val O: Boolean get() = top.inserting
    val inserting: Boolean get() = O
    val applier: Any? get() = a

    /** Hash of the keys of the open groups. */
    val P: Int get() = stack.fold(0) { hash, f -> hash * 31 + f.key }
    val compoundKeyHash: Int get() = P

    fun startReplaceableGroup(key: Int) = startGroup(key, null)
    fun U(key: Int) = startReplaceableGroup(key)

    private fun startGroup(key: Int, node: Emitted?) {
        val parent = top
        val nth = parent.seen.merge(key, 1, Int::plus)
        stack.add(frame("${parent.path}/$key:$nth", key, node))
    }

    /** Ends the innermost group (a node group when isNode). */
    fun end(isNode: Boolean) {
        check(stack.size > 1 && (top.node != null) == isNode) { "unbalanced end($isNode)" }
        stack.removeAt(stack.size - 1)
    }
    fun r(isNode: Boolean) = end(isNode)
    fun endGroup(isNode: Boolean) = end(isNode)

    /** Only a recomposition may skip; the caller's change bits say whether its inputs changed. */
    fun canSkip(): Boolean = !O
    fun A() = canSkip()
    fun shouldSkip() = canSkip()

    /** Keeps the group's slots (and its inner groups) as they are and records the skip. */
    fun skipToGroupEnd() {
        val f = top
        f.cursor = f.slots.size
        tables.keys.filter { it.startsWith(f.path + "/") }.forEach { visited.add(it) }
        emit("skipped", f.key)
    }
    fun P() = skipToGroupEnd()

    /** The next slot, or the empty marker when the group is new or has no slot there yet. */
    fun rememberedValue(): Any? {
        val f = top
        if (f.inserting) return m_2.a
        return if (f.cursor < f.slots.size) f.slots[f.cursor++] else m_2.a.also { f.cursor++ }
    }
    fun K() = rememberedValue()

    /** Inserting appends; otherwise replaces the slot just read. */
    fun updateRememberedValue(value: Any?) {
        val f = top
        if (f.inserting) {
            f.slots.add(value)
            f.cursor++
        } else {
            while (f.slots.size < f.cursor) f.slots.add(m_2.a)
            f.slots[f.cursor - 1] = value
        }
    }
    fun d0(value: Any?) = updateRememberedValue(value)

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }
    fun g(value: Any?) = changed(value)
    fun changedInt(value: Int) = changed(value)

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    /** Opens a node group; the node is recorded where content currently emits. */
    fun startReusableNode() = startGroup(125, emit("node", null))
    fun X() = startReusableNode()

    fun createNode(factory: Any?) {
        currentNode().value = factory
    }
    fun m(factory: Any?) = createNode(factory)
    fun useNode() {}
    fun g0() = useNode()

    /** Records a property set on the current node (measure policy, locals, key hash, modifier). */
    fun apply(value: Any?, setter: Any?) {
        currentNode().attrs[setter] = value
    }

    fun provide(local: Any?, value: Any?) {
        locals[local] = value
    }
    fun consume(local: Any?): Any? = locals[local]
    fun currentCompositionLocals(): h0_2 = h0_2(HashMap(locals))
    fun n() = currentCompositionLocals()

    fun currentNode(): Emitted = stack.lastOrNull { it.node != null }?.node ?: root

    /** Records one thing content emits (a text, an image, a click handler) in the current node. */
    fun emit(kind: String, value: Any?): Emitted = Emitted(kind, value).also { currentNode().children.add(it) }
}
