// Stand-in for Compose's composableLambda factory: the body as a composable block under its key.
package lambda

object ComposableLambdas {
    @JvmStatic fun composableLambda(composer: Q.q_2, key: Int, body: Any): ComposableLambda = ComposableLambda(key, body, true)
}
