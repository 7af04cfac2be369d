package app.modifier

import app.content.SizeSpec

/** A modifier that fills as spec says. */
class SizeModifier(@JvmField val spec: SizeSpec) : ui.Modifier {
    override fun toString() = "fill ${spec.direction} by ${spec.fraction}"
}
