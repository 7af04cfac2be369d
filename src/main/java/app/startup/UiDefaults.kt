/*
 * Holds a single mutable, process-wide scale value that starts at 1.
 */
package app.startup

object UiDefaults {
    @JvmField
    var scale = 1f
}
