// Stand-in for the renamed CoroutineScope name: the real kotlinx.coroutines type.
package oa

typealias z_2 = kotlinx.coroutines.CoroutineScope
