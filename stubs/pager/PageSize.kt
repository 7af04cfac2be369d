// Stand-in for Compose's PageSize: each page takes the pager's full size.
package pager

object PageSize {
    @JvmField val fill: Any = "fill"
}
