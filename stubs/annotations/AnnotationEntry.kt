// Stand-in for the Kotlin compiler's annotation descriptor: the annotation's name and its enum arguments by name.
package annotations

class AnnotationEntry(@JvmField val fqName: String, @JvmField val arguments: Map<String, List<String>>)
