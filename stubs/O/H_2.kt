// Stand-in for the renamed Material IconButton: records a "button" holding its click handler and its content.
package O

object H_2 {
    @JvmStatic fun c(
        onClick: () -> Unit, modifier: d0.j_2?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: (Q.q_2, Int) -> Any?, composer: Q.q_2, flags: Int, defaults: Int,
    ) {
        composer.startNode("button", onClick)
        composer.currentNode().attrs["modifier"] = if (defaults and 2 != 0) d0.j_2.B else modifier
        composer.currentNode().attrs["enabled"] = defaults and 4 != 0 || enabled
        content(composer, 0)
        composer.end(true)
    }
}
