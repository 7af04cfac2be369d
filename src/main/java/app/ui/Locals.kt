package app.ui

/** Keys of the values a composition provides to its content. */
object Locals {
    @JvmField val CONFIGURATION: Any = "LocalConfiguration"
}
