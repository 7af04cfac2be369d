package app.startup

/** The action sheet's button contents: the three blocks of [ComposableLambdas]. */
internal object ActionSheetIcons {
    @JvmField val first = ComposableLambdas.firstLambda
    @JvmField val second = ComposableLambdas.secondLambda
    @JvmField val cancel = ComposableLambdas.thirdLambda
}
