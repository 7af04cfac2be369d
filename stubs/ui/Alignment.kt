// Stand-in names for Compose's Alignment and its constants, joined to the renamed one (d0.a_2).
package ui

typealias Alignment = d0.a_2

object Alignments {
    /** A column's default horizontal alignment, as the first commit's columns pass it. */
    @JvmField val start: Alignment = d0.a_2.M
}
