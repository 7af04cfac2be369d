/*
 * Attaches a D_2 child to this group and binds content through a B1_2, reusing what earlier calls
 * stored. Only the first call in the process gets past compareAndSet on F0_2.a; it launches a
 * coroutine over a one-slot channel and adds an A.z0_2 wrapping that channel to b0.m_2.h before
 * calling b0.m_2.a().
 */
package app.tasks

import B0.B1_2
import B0.D_2
import B0.E0_2
import B0.F0_2
import B0.b_2
import B0.j0_2
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@JvmField
val wrapParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

fun b_2.attachComposeView(parentContext: Q.s_2, content: Y.a_2): B1_2 {
    if (F0_2.a.compareAndSet(
            false,
            true
        )
    ) {
        val channel: Channel<Any> = Channel(1)
        CoroutineScope(j0_2.N.value as CoroutineContext).launch(
            block = E0_2(channel, null)
        )
        val requestScoped: A.z0_2 =
            A.z0_2(6, channel)
        synchronized(b0.m_2.b) {
            b0.m_2.h = b0.m_2.h + requestScoped
        }
        b0.m_2.a()
    }
    // Only the first child is checked; an empty group is cleared and gets a new D_2 sized
    // wrap-content.
    val existing: D_2? = if (childCount > 0) {
        getChildAt(0) as? D_2
    } else {
        removeAllViews()
        null
    }
    val composeView = existing ?: D_2(
        context,
        parentContext.h()
    ).also {
        addView(it.view, wrapParams)
    }

    val holder: A0.v0_2 = A0.v0_2(composeView.root)
    val job: Q.u_2 = Q.u_2(parentContext, holder)

    // The B1_2 lives in the view's tag, so the holder and job above are used only when no B1_2 is
    // stored yet.
    return ((composeView.view.getTag(R.id.toolbar_view_composer_key) as? B1_2) ?: B1_2(
        composeView,
        job,
    ).also {
        composeView.view.setTag(R.id.toolbar_view_composer_key, it)
    }).apply {
        this.d(content)
        if (composeView.coroutineContext != parentContext.h()) {
            composeView.coroutineContext = parentContext.h()
        }
    }
}
