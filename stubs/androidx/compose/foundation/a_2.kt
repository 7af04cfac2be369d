// Stand-in for the renamed Compose background modifier: records colour and shape.
package androidx.compose.foundation

object a_2 {
    @JvmStatic fun a(modifier: d0.j_2, color: Long, shape: Any): d0.j_2 = modifier.then("background", color, shape)
}
