// Stand-in name for Compose's Modifier, joined to the renamed one (d0.j_2).
package ui

typealias Modifier = d0.j_2
