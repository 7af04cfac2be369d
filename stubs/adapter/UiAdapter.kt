// Stand-in for Compose's ColumnScope weight under a plain name: records the modifier as filling the column's rest.
package adapter

object UiAdapter {
    @JvmStatic fun wrap(modifier: d0.j_2): d0.j_2 = modifier.then("weight", 1f)
}
