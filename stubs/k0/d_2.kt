// Stand-in for the renamed Compose canvas accessor: the platform canvas behind a Compose canvas.
package k0

object d_2 {
    @JvmStatic fun a(canvas: n_2): android.graphics.Canvas = canvas.canvas
}
