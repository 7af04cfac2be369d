// Stand-in for the renamed Material Text: records a "text" with its colour, size and modifier.
package O

object a1_2 {
    @JvmStatic fun b(
        text: String, modifier: d0.j_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Q.q_2, flags: Int, flags1: Int, defaults: Int,
    ) {
        val emitted = composer.emit("text", text)
        emitted.attrs["modifier"] = if (defaults and 2 != 0) d0.j_2.B else modifier
        emitted.attrs["color"] = if (defaults and 4 != 0) null else color
        emitted.attrs["fontSize"] = if (defaults and 8 != 0) null else fontSize
    }
}
