// Stand-in for the renamed Compose clip modifier: records the shape.
package X8

object a_2 {
    @JvmStatic fun n(modifier: d0.j_2, shape: Any): d0.j_2 = modifier.then("clip", shape)
}
