// Stand-in name for Compose's composable lambda, joined to composition.ComposableBlock.
package composable

typealias ComposableBlock = composition.ComposableBlock
