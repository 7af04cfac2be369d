// Stand-in for the item removal listener: restores the view and ends the removal.
package Z1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class c_2(
    private val animator: h_2,
    private val holder: V_2,
    private val animation: ViewPropertyAnimator,
    private val view: View,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(a: Animator) {
        animation.setListener(null)
        view.alpha = 1f
        animator.q.remove(holder)
    }
}
