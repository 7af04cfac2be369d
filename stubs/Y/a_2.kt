// Stand-in name for the renamed Compose composable lambda, joined to composition.ComposableBlock.
package Y

typealias a_2 = composition.ComposableBlock
