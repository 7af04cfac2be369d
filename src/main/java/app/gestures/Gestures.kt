package app.gestures

import app.input.PointerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object Gestures {
    /**
     * Tap detection: from now on each press on scope runs onTap with its position. Like the
     * detection it stands for, it runs until its pointer input is cancelled, so the caller stays
     * suspended (continuation is never resumed). The leading handler and defaults bits name the
     * handlers left at their defaults.
     */
    @JvmStatic
    fun detect(scope: PointerScope, onDoubleTap: Any?, onTap: (Any?) -> Unit, continuation: Continuation<*>, defaults: Int): Any? {
        scope.onTap = onTap
        return COROUTINE_SUSPENDED
    }
}
