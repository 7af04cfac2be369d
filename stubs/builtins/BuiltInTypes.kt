// Stand-in for the Kotlin compiler's built-ins: which classifiers are primitive types.
package builtins

object BuiltInTypes {
    private val PRIMITIVES = listOf("Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double")

    /** The primitive type's name when [classifier] names one ("kotlin.Int" gives "Int"), else null. */
    fun primitiveTypeOf(classifier: Any): String? =
        PRIMITIVES.firstOrNull { classifier.toString() == "kotlin.$it" }
}
