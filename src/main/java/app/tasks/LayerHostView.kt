package app.tasks

import B0.f1_2
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

/**
 * Children are hidden from normal layout and drawing. They are drawn only through dispatchDraw
 * below or drawLayerChild.
 */
open class LayerHostView(context: Context) : ViewGroup(context) {

    @JvmField
    var drawingChildren = false

    init {
        clipChildren = false
        setTag(R.id.keep_composition_during_view_animations_key, true)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // no measurements by default
        setMeasuredDimension(0, 0)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // no layouting by default
    }

    override fun dispatchDraw(canvas: Canvas) {
        val childCount = super.getChildCount()
        for (i in 0 until childCount) {
            val child = getChildAt(i) as f1_2
            if (child.I) {
                drawingChildren = true
                try {
                    // we need to draw children but we will override normal draw dispatching
                    // with getChildCount() == 0. So we will temporary enable it only for the
                    // duration of call to super.dispatchDraw
                    super.dispatchDraw(canvas)
                } finally {
                    drawingChildren = false
                }
                break
            }
        }
    }

    /**
     * Reports 0 children outside dispatchDraw, which keeps ViewGroup from drawing them itself.
     */
    override fun getChildCount() = if (drawingChildren) super.getChildCount() else 0

    /**
     * Draws the child into the layer's canvas, not the view's own canvas.
     */
    fun drawLayerChild(layer: k0.n_2, child: View, drawingTime: Long) {
        val canvas = k0.d_2.a(layer)
        super.drawChild(canvas, child, drawingTime)
    }
}
