package app.modifier

object Modifiers {
    /** The empty modifier other modifiers start from. */
    @JvmField val BASE: ui.Modifier = ui.Modifier.B
}
