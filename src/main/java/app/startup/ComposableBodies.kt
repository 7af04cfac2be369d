package app.startup

/** Bodies of the three [ComposableLambdas] blocks: the labels of the action sheet's buttons. */
object ComposableBodies {
    @JvmField val first: (Q.q_2, Int) -> Unit = Label("Action 1")
    @JvmField val second: (Q.q_2, Int) -> Unit = Label("Action 2")
    @JvmField val third: (Q.q_2, Int) -> Unit = Label("Cancel")

    private class Label(private val text: String) : (Q.q_2, Int) -> Unit {
        override fun invoke(composer: Q.q_2, flags: Int) {
            if (flags and 0b1011 == 0b0010 && composer.A()) {
                composer.P()
            } else {
                // Every argument after the text is left at its default.
                O.a1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }
}
