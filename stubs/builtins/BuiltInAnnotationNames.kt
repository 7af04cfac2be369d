// Stand-in for the Kotlin compiler's built-in annotation names.
package builtins

object BuiltInAnnotationNames {
    const val TARGET = "kotlin.annotation.Target"
}
