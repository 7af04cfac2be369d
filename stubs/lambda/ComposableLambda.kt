// Stand-in name for Compose's composable lambda, joined to composition.ComposableBlock.
package lambda

typealias ComposableLambda = composition.ComposableBlock
