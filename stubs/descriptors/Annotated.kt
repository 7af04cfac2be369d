// Stand-in for the Kotlin compiler's Annotated: something that carries annotations.
package descriptors

import annotations.AnnotationEntry

interface Annotated {
    val annotations: List<AnnotationEntry>
}
