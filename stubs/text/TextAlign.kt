// Stand-in for Compose's TextAlign: the alignment's number.
package text

data class TextAlign(@JvmField val value: Int)
