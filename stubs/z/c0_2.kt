// Stand-in for the renamed Compose Image: records the painter and how it is drawn.
package z

object c0_2 {
    /** Records an "image" whose value is the painter; bits of defaults say which arguments were left out. */
    @JvmStatic fun a(
        painter: n0.b_2, contentDescription: String?, modifier: d0.j_2?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: k0.k_2?, composer: Q.q_2, flags: Int, defaults: Int,
    ) {
        val image = composer.emit("image", painter)
        image.attrs["contentDescription"] = contentDescription
        image.attrs["modifier"] = if (defaults and 4 != 0) d0.j_2.B else modifier
        image.attrs["contentScale"] = if (defaults and 16 != 0) null else contentScale
        image.attrs["alpha"] = if (defaults and 32 != 0) 1f else alpha
        image.attrs["colorFilter"] = if (defaults and 64 != 0) null else colorFilter
    }
}
