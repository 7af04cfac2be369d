// Stand-in for Material's Text under its plain name: hands on to the renamed one (O.a1_2) and records the alignment.
package material

object ComposeText {
    @JvmStatic fun text(
        text: String, modifier: d0.j_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Q.q_2, flags: Int, flags1: Int, defaults: Int,
    ) {
        O.a1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, flags, flags1, defaults)
        composer.currentNode().children.last().attrs["align"] = align
    }
}
