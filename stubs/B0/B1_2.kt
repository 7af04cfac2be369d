// Stand-in for the renamed Compose wrapped composition: a composition tied to its owner view.
package B0

class B1_2(@JvmField val owner: D_2, @JvmField val original: Q.u_2) {
    init {
        original.onComposed = owner::showViews
    }

    /** Sets the content and composes it, with the owner's Context and Configuration provided. */
    fun d(content: Y.a_2) {
        original.composer.provide(W0.l.LocalContext, owner.context)
        original.composer.provide(app.ui.Locals.CONFIGURATION, owner.resources.configuration)
        original.setContent(content)
    }
}
