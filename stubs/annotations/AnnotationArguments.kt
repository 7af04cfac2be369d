// Stand-in for the Kotlin compiler's annotation-argument helpers: finds an annotation and reads its enum entries.
package annotations

import descriptors.Annotated

object AnnotationArguments {
    fun find(owner: Annotated, fqName: String): AnnotationEntry? = owner.annotations.firstOrNull { it.fqName == fqName }

    /** Names of the enum entries the annotation lists, from its "value" argument alone when [onlyValue]. */
    fun enumEntryNames(annotation: AnnotationEntry, onlyValue: Boolean): List<String> =
        if (onlyValue) annotation.arguments["value"].orEmpty() else annotation.arguments.values.flatten()
}
