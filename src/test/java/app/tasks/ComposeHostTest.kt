/*
 * Checks the compose host and LayerHostView. Attaching the same content twice returns the same
 * composition and leaves one child view. Writing a new colour re-tints the splash image once the
 * main looper has idled. LayerHostView keeps added children out of its child count and draws a
 * child only after child.I is set or when drawLayerChild is called.
 */
package app.tasks

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeHostTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The host starts its apply loop once per process; each test is a new process.
    init { B0.F0_2.a.set(false) }

    @Test
    fun attachedContentComposesIntoOneViewAndFollowsStateWrites() {
        val host = B0.b_2(activity)
        val color = Q.W_2("#00FF00")
        val content = Y.a_2(1, app.startup.SplashContent(color, 1), false)
        val composition = host.attachComposeView(Q.s_2(Dispatchers.Main), content)
        // Attaching the same content again returns the first composition rather than adding
        // another view.
        assertSame(composition, host.attachComposeView(Q.s_2(Dispatchers.Main), content))
        assertEquals(1, host.childCount)
        val root = (host.getChildAt(0) as B0.D_2).root
        color.value = "#0000FF"
        // The test idles the main looper before it reads the new tint.
        shadowOf(activity.mainLooper).idle()
        // #0000FF is read back as the opaque Long 0xFF0000FF.
        assertEquals(0xFF0000FFL, (root.all("image").single().attrs["colorFilter"] as k0.k_2).color)
    }

    @Test
    fun layerChildrenDrawOnlyWhenInvalidatedOrThroughALayer() {
        val drawn = mutableListOf<String>()
        class Layer(name: String) : B0.f1_2(activity) {
            // A 4×4 layout gives the layer a size to draw into, and onDraw records its tag.
            init { tag = name; layout(0, 0, 4, 4) }
            override fun onDraw(canvas: Canvas) { drawn.add(tag as String) }
        }
        val host = LayerHostView(activity)
        val child = Layer("child")
        host.addView(child)
        // Added children do not count as host children.
        assertEquals(0, host.childCount)
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        host.draw(canvas)
        assertEquals(emptyList<String>(), drawn)
        child.I = true
        host.draw(canvas)
        assertEquals(listOf("child"), drawn)
        host.drawLayerChild(k0.n_2(canvas), child, 0L)
        assertEquals(listOf("child", "child"), drawn)
        // The host tags itself to keep its composition during view animations.
        assertEquals(true, host.getTag(R.id.keep_composition_during_view_animations_key))
    }
}
