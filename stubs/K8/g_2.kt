// Stand-in for the standard library's set builder.
package K8

class g_2<E> : java.util.LinkedHashSet<E>()
