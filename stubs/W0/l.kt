// Stand-in for the renamed Compose AndroidView: makes the view once from the provided Context and records it.
package W0

import android.content.Context
import android.view.View

object l {
    /** The composition local that carries the Context views are made with. */
    @JvmField val LocalContext = Any()

    /** Records a "view" holding the view factory made; the view is remembered between compositions. */
    @JvmStatic fun a(factory: (Context) -> View, modifier: d0.j_2?, update: ((View) -> Unit)?, composer: Q.q_2, flags: Int, defaults: Int) {
        composer.startReplaceableGroup(-1783766393)
        var view = composer.rememberedValue()
        if (view === Q.m_2.a) {
            view = factory(composer.consume(LocalContext) as Context)
            composer.updateRememberedValue(view)
        }
        view as View
        if (defaults and 4 == 0) update?.invoke(view)
        composer.emit("view", view).attrs["modifier"] = if (defaults and 2 != 0) d0.j_2.B else modifier
        composer.end(false)
    }
}
