// Stand-in for the list fast scroller: its fade state and animator.
package Z1

import android.animation.ValueAnimator

class k_2 {
    @JvmField var A = 0
    @JvmField val z: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
}
