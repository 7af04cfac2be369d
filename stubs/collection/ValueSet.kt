// Stand-in for Compose's renamed value set: the real insertion-ordered set.
package collection

typealias ValueSet = java.util.LinkedHashSet<Any?>
