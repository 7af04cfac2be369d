// Stand-in for Compose's ColumnScope weight under its own name: records the modifier as filling the column's rest.
package adapter

object ColumnWeight {
    @JvmStatic fun wrap(modifier: d0.j_2): d0.j_2 = modifier.then("weight", 1f)
}
